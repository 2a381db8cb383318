// Stand-in for Fyber FairBid InterstitialListener.
package com.fyber.fairbid.ads.interstitial;
public interface InterstitialListener {}
