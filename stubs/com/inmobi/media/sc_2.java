// Stand-in for an InMobi internal.
package com.inmobi.media;
public class sc_2 { public static void b(d_2 d, com.inmobi.commons.core.configs.AdConfig config, tc_2 t, c5_2 c) {} }
