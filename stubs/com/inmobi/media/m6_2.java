// Stand-in for an InMobi internal.
package com.inmobi.media;
public class m6_2 { public static void a(m6_2 self, android.content.Context c, String s, e6_2 e) {} }
