// Stand-in for an InMobi internal.
package com.inmobi.media;
public class f2_2 { public static class b_2 { public static final b_2 a = new b_2(); public void a(android.webkit.WebView view) {} } }
