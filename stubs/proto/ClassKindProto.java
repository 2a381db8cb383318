// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum ClassKindProto { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT }
