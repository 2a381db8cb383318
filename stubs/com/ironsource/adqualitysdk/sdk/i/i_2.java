// Stand-in for ironSource AQ string-decoder state.
package com.ironsource.adqualitysdk.sdk.i;
public class i_2 {
  public static final Object ﻏ = new Object();
  public static int ﻐ, ﻛ, ｋ, ﾒ, ﮐ, ﾇ, ﱟ;
}
