/*
 * Declaration that reports the visibility it has.
 */
package descriptors;

public interface VisibilityOwner extends DeclarationDescriptor {
    Visibility getVisibility();
}
