// Stand-in for IronSource's LevelPlayNativeAdListener.
package com.ironsource.mediationsdk.ads.nativead.interfaces;
/**
 * IronSource's interface declares further callbacks.
 */
public interface LevelPlayNativeAdListener { void onAdLoaded(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd ad, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo info); }
