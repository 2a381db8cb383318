/*
 * Contract for building a type model from a type proto and a name, given two simple type models
 * for resolution.
 */
package app.descriptors;

import proto.TypeProto;

import types.SimpleTypeModel;
import types.TypeModel;

public abstract interface ClassDescriptorFactory {
    TypeModel createDescriptor(TypeProto proto,
                               String name,
                               SimpleTypeModel typeProtoResolver,
                               SimpleTypeModel strategyProtoResolver);
}
