// Stand-in for InMobi's video view: only the members this project calls.
package com.inmobi.media;
public class q8_2 { public static void a(q8_2 self) {} public static boolean b(q8_2 self, android.media.MediaPlayer player, int what, int extra) { return false; } }
