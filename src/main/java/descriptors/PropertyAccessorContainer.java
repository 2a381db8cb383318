/*
 * Value parameter container with a backing field, a delegate flag and a const flag.
 */
package descriptors;

import fields.BackingField;

public interface PropertyAccessorContainer extends ValueParameterContainer {
    BackingField getBackingField();

    boolean hasDelegate();

    boolean isConst();
}
