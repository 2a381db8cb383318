// Stand-in for InMobi controller.
package com.inmobi.ads.controllers;
import com.inmobi.ads.AdMetaInfo;
public class c_2 {
  public String event;
  public static void A(c_2 c, AdMetaInfo i) { c.event = "A"; }
  public static void B(c_2 c, AdMetaInfo i) { c.event = "B"; }
}
