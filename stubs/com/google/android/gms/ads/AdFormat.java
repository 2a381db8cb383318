// Stand-in for GMA AdFormat.
package com.google.android.gms.ads;
public enum AdFormat { INTERSTITIAL, REWARDED, BANNER }
