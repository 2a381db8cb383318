// Stand-in for BidMachine InterstitialAd.
package io.bidmachine.interstitial;
public class InterstitialAd {}
