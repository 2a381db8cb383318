// Stand-in for IronSource's native-ad data.
package com.ironsource.mediationsdk.ads.nativead;
public class AdapterNativeAdData {}
