// Stand-in for an InMobi internal.
package com.inmobi.media;
public class ed_2 { public static void a(ed_2 self) {} }
