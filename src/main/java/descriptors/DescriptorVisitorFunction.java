/*
 * Single-method callback that visits a member descriptor container with one extra argument.
 */
package descriptors;

public interface DescriptorVisitorFunction {
	Object visitMember(MemberDescriptorContainer descriptor, Object object);
}
