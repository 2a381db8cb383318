// Stand-in for an InMobi internal.
package com.inmobi.media;
public class d_2 {}
