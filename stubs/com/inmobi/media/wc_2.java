// Stand-in for an InMobi internal.
package com.inmobi.media;
public class wc_2 { public static void a(wc_2 self) {} }
