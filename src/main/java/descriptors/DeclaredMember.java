/*
 * Marker contract that adds nothing to a member descriptor container.
 */
package descriptors;

public interface DeclaredMember extends MemberDescriptorContainer {
}
