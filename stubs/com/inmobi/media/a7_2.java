// Stand-in for an InMobi internal.
package com.inmobi.media;
public class a7_2 { public static void a(a7_2 self) {} }
