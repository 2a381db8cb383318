/*
 * Marker contract that adds nothing to a declaration descriptor.
 */
package descriptors;

public interface NamedDescriptor extends DeclarationDescriptor {
}
