// Stand-in for a Vungle loader internal.
package com.vungle.ads.internal.load;
public class h_2 {}
