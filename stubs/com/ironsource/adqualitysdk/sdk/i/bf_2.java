// Stand-in for ironSource AQ BidMachine hook.
package com.ironsource.adqualitysdk.sdk.i;
import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;
public class bf_2 {
  public static Object[] args;
  public static void x(InterstitialAd ad, InterstitialListener l) { args = new Object[]{ad, l}; }
}
