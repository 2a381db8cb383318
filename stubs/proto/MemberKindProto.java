// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum MemberKindProto { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
