// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum ModalityProto { FINAL, OPEN, ABSTRACT, SEALED }
