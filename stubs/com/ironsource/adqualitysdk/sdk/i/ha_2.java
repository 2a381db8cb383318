// Stand-in for ironSource AQ listener wrapper.
package com.ironsource.adqualitysdk.sdk.i;
public interface ha_2 { Object ｋ(); }
