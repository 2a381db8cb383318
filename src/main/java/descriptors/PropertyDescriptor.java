/*
 * Property contract that can copy itself under a new owner, name and integer kind.
 */
package descriptors;

import names.Name;
import owners.DescriptorOwner;

public interface PropertyDescriptor extends ParameterizedDescriptor, PropertyAccessorContainer {
    PropertyDescriptor newCopyBuilder(DescriptorOwner newOwner, Name newName, int kind);
}
