// Stand-in for an InMobi internal.
package com.inmobi.media;
public class c5_2 {}
