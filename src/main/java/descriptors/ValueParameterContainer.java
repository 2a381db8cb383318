/*
 * Callable descriptor that reports a value type.
 */
package descriptors;

import types.ValueType;

public interface ValueParameterContainer extends CallableDescriptor {
    ValueType getType();
}
