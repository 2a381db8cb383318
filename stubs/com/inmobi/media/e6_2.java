// Stand-in for an InMobi internal.
package com.inmobi.media;
public class e6_2 {}
