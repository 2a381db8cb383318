// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum VarianceProto { IN, OUT, INV }
