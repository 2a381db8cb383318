// Stand-in for an InMobi internal.
package com.inmobi.media;
public class qc_2 { public static void a(qc_2 self) {} }
