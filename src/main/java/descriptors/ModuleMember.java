/*
 * Declaration that can report the source element it comes from.
 */
package descriptors;

public interface ModuleMember extends DeclarationDescriptor {
    SourceElement getSourceElement();
}
