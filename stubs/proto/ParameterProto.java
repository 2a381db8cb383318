// Stand-in for Kotlin's ProtoBuf message.
package proto;
public class ParameterProto {}
