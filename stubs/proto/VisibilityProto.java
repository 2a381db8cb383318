// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum VisibilityProto { INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL }
