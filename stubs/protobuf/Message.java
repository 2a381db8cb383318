// Stand-in for the protobuf-lite message.
package protobuf;
public class Message {}
