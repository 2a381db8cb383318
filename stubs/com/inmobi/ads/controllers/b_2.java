// Stand-in for InMobi controller.
package com.inmobi.ads.controllers;
import com.inmobi.ads.AdMetaInfo;
public class b_2 {
  public String event;
  public static void a(b_2 c) {}
  public static void a(b_2 c, AdMetaInfo i) { c.event = "a"; }
  public static void b(b_2 c, AdMetaInfo i) { c.event = "b"; }
}
