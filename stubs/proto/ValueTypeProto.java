// Stand-in for Kotlin's ProtoBuf enum.
package proto;
public enum ValueTypeProto { BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY }
