// Stand-in for R8's unboxed-enum ordinal helper.
package enums;
public class EnumOrdinals { public static int ordinal(int value) { return value - 1; } }
