// Stand-in for an InMobi internal.
package com.inmobi.media;
public class ja { public static void a(ja self) {} }
