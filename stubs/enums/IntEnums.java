// Stand-in for R8's unboxed-enum helper.
package enums;
public final class IntEnums {
  public static int[] values(int count) { return java.util.stream.IntStream.rangeClosed(1, count).toArray(); }
}
