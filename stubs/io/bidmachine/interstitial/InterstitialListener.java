// Stand-in for BidMachine InterstitialListener.
package io.bidmachine.interstitial;
public interface InterstitialListener {}
