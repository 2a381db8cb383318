/*
 * Descriptor that reports its class-like scope, a super function descriptor and an actual flag.
 */
package descriptors;

public interface MemberDescriptorContainer extends Descriptor {
    ClassLikeDescriptor getScope();

    FunctionDescriptor getSuperDescriptor();

    boolean isActual();
}
