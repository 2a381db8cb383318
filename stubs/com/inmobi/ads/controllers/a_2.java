// Stand-in for InMobi controller.
package com.inmobi.ads.controllers;
import com.inmobi.media.la_2;
public class a_2 {
  public String event;
  public static void d(a_2 c) { c.event = "d"; }
  public static void e(a_2 c) { c.event = "e"; }
  public static void b(a_2 c, la_2 p) { c.event = "b"; }
  public static void c(a_2 c, la_2 p) { c.event = "c"; }
}
