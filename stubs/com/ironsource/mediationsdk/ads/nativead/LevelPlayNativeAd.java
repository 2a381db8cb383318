// Stand-in for IronSource's LevelPlayNativeAd: only the fields this project sets.
package com.ironsource.mediationsdk.ads.nativead;
public class LevelPlayNativeAd { public AdapterNativeAdData e; public com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder f; public com.ironsource.mediationsdk.ads.nativead.interfaces.LevelPlayNativeAdListener c; }
