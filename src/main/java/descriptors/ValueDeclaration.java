/*
 * Parameterized descriptor that can report a constant value.
 */
package descriptors;

import constants.ConstantValue;

public interface ValueDeclaration extends ParameterizedDescriptor {
    ConstantValue getValue();
}
