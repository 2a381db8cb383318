// Stand-in for Kotlin's ValueType.
package types;
public class ValueType {}
