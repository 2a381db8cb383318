// Stand-in for an InMobi internal.
package com.inmobi.media;
public class r1_2 { public static void a(r1_2 self) {} }
