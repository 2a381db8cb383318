// Stand-in for IronSource's native-ad smash listener.
package com.ironsource.mediationsdk.ads.nativead.interfaces;
public interface NativeAdSmashListener {}
