// Stand-in for an InMobi internal.
package com.inmobi.media;
public class yb_2 { public static void a(java.util.Map<?, ?> map) {} }
