// Stand-in for an ExoPlayer supplier.
package m4;
public class o_2 { public o_2(Object value, int kind) {} }
