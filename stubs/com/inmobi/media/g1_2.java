// Stand-in for an InMobi internal.
package com.inmobi.media;
public class g1_2 { public static void a(g1_2 self) {} }
