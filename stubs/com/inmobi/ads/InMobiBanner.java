// Stand-in for the InMobi SDK's banner.
package com.inmobi.ads;

public class InMobiBanner {}
