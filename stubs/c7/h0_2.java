// Stand-in for a library's checkState helper.
package c7;
public class h0_2 { public static void Q(boolean ok) { if (!ok) throw new IllegalStateException(); } }
