// Stand-in for IronSource's native-ad adapter.
package com.ironsource.adapters.ironsource.nativeAd;
public class IronSourceNativeAdAdapter { public static void a(IronSourceNativeAdAdapter self, org.json.JSONObject config, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener l, String s) {} }
