// Stand-in for InMobi controller.
package com.inmobi.ads.controllers;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;
public class e_2 {
  public String event;
  public static void w(e_2 c) { c.event = "w"; }
  public static void v(e_2 c) { c.event = "v"; }
  public static void p(e_2 c) { c.event = "p"; }
  public static void t(e_2 c, Map m) { c.event = "t"; }
  public static void s(e_2 c, Map m) { c.event = "s"; }
  public static void l(e_2 c, InMobiAdRequestStatus st) { c.event = "l"; }
  public static void r(e_2 c, InMobiAdRequestStatus st) { c.event = "r"; }
}
