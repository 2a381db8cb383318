// Stand-in for ironSource AQ cipher state.
package com.ironsource.adqualitysdk.sdk.i;
public class b_2 {
  public static final Object ﻛ = new Object();
  public static int ﾇ, ｋ, ﻐ;
  public static void ﻐ(int[] keys) {}
  public static int ﾇ(int x) { return x; }
}
