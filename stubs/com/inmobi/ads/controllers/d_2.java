// Stand-in for InMobi controller.
package com.inmobi.ads.controllers;
import com.inmobi.ads.AdMetaInfo;
public class d_2 {
  public String event;
  public static void A(d_2 c, AdMetaInfo i) { c.event = "A"; }
  public static void C(d_2 c, AdMetaInfo i) { c.event = "C"; }
  public static void B(d_2 c) { c.event = "B"; }
  public static void D(d_2 c) { c.event = "D"; }
  public static void E(d_2 c) { c.event = "E"; }
}
