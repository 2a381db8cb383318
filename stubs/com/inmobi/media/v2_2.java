// Stand-in for an InMobi internal.
package com.inmobi.media;
public class v2_2 { public static void a(v2_2 self) {} }
