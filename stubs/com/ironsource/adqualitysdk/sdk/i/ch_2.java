// Stand-in for ironSource AQ ad unit.
package com.ironsource.adqualitysdk.sdk.i;
public class ch_2 {}
