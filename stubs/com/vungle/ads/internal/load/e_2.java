// Stand-in for a Vungle loader internal.
package com.vungle.ads.internal.load;
public class e_2 { public static void b(java.io.File file, e_2 self, com.vungle.ads.internal.downloader.n_2 n, h_2 h) {} }
