package descriptors;

import java.util.Collection;
import java.util.List;

import types.ValueType;

/**
 * A descriptor for a callable entity.
 */
public interface CallableDescriptor extends ModuleMember, VisibilityOwner, Annotated {
    boolean isSuspend();

    /**
     * Subinterfaces narrow this return type to their own descriptor type.
     */
    CallableDescriptor getOriginal();

    ValueDeclaration getExtensionReceiverParameter();

    ValueDeclaration getDispatchReceiverParameter();

    List getContextReceiverParameters();

    ValueType getReturnType();

    List getTypeParameters();

    /**
     * The descriptors overridden by this one.
     */
    Collection getOverriddenDescriptors();

    Object getDefaultValue();
}
