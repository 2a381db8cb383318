// Stand-in for an InMobi internal.
package com.inmobi.media;
public class k4_2 { public static void a(k4_2 self) {} }
