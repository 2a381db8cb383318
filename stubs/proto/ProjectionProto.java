// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum ProjectionProto { IN, OUT, INV, STAR }
