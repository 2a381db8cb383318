// Stand-in for InMobi's audio ad.
package com.inmobi.ads;
public class InMobiAudio { public static void a(InMobiAudio self) {} }
