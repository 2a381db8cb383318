// Stand-in for ironSource AQ Fyber hook.
package com.ironsource.adqualitysdk.sdk.i;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
public class bk_2 {
  public static Object[] args;
  public static void O(InterstitialListener l) { args = new Object[]{l}; }
}
