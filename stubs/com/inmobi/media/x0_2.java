// Stand-in for an InMobi internal.
package com.inmobi.media;
public class x0_2 { public static void c(String s) {} public static void b(f_2 f) {} }
