/*
 * Contract for creating a ClassEntry for a given class id.
 */
package app.descriptors;

import names.ClassId;

public abstract interface DescriptorFactory {
    ClassEntry create(ClassId classId);
}
