// Stand-in for ironSource AQ Five hook.
package com.ironsource.adqualitysdk.sdk.i;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
public class bl_2 {
  public static Object[] args;
  public static void D(FiveAdInterface ad, FiveAdLoadListener l) { args = new Object[]{ad, l}; }
}
