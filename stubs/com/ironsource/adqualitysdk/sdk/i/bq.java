// Stand-in for ironSource AQ HyprMX hook.
package com.ironsource.adqualitysdk.sdk.i;
import com.hyprmx.android.sdk.api.data.Ad;
public class bq { public static Object r(Ad ad) { return ad; } }
