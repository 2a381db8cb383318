// Stand-in for ironSource AQ event dispatcher.
package com.ironsource.adqualitysdk.sdk.i;
public class ba_2 { public void d(ha_2 listener, ch_2 adUnit, String event, Object... args) {} }
