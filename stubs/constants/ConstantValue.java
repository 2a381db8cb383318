// Stand-in for Kotlin's constant value.
package constants;
public class ConstantValue {}
