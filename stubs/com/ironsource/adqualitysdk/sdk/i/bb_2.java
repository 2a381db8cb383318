// Stand-in for ironSource AQ event dispatcher subclass.
package com.ironsource.adqualitysdk.sdk.i;
public class bb_2 extends ba_2 {}
