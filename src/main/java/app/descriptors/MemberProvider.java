/*
 * Contract for reading annotations and constant values for parts of declarations: parameters,
 * classes, callables, enum entries, types, property backing fields and delegates, extension
 * receivers and type aliases. Most methods take the enclosing AbstractDescriptor and the proto
 * message of the member, and callable lookups also take a CallableKind, so one message can be read
 * as a function, a property or an accessor.
 */
package app.descriptors;

import java.util.ArrayList;
import java.util.List;

import metadata.NameTable;

import proto.EntryProto;
import proto.ParameterProto;
import proto.PropertyProto;
import proto.TypeAliasProto;
import proto.TypeProto;

import protobuf.Message;

import types.TypeModel;

public interface MemberProvider {
    /**
     * parameterIndex picks the parameter's position within the callable, next to its own
     * ParameterProto.
     */
    List loadParameterAnnotations(AbstractDescriptor container,
                                  Message callableProto,
                                  CallableKind callableKind,
                                  int parameterIndex,
                                  ParameterProto proto);

    List loadClassAnnotations(AbstractDescriptor container,
                              PropertyProto classProto);

    /**
     * Returns Object because the constant can be of any kind; expectedType is the type it is read
     * against.
     */
    Object loadPropertyConstant(AbstractDescriptor container,
                                PropertyProto proto,
                                TypeModel expectedType);

    List loadCallableAnnotations(AbstractDescriptor container,
                                 Message callableProto,
                                 CallableKind kind);

    ArrayList loadEnumEntryAnnotations(ClassDescriptor enumEntryProto);

    List loadTypeAnnotations(ClassDescriptor proto,
                             EntryProto nameResolver);

    /**
     * Backing-field and type-alias lookups take a NameTable instead of a descriptor and return a
     * concrete ArrayList.
     */
    ArrayList loadPropertyBackingFieldAnnotations(TypeProto propertyProto,
                                                  NameTable nameResolver);

    List loadPropertyDelegateAnnotations(AbstractDescriptor container,
                                         PropertyProto propertyProto);

    List loadExtensionReceiverAnnotations(AbstractDescriptor container,
                                          Message callableProto,
                                          CallableKind kind);

    ArrayList loadTypeAliasAnnotations(TypeAliasProto typeAliasProto,
                                       NameTable nameResolver);
}
