// Stand-in for InMobi controller callbacks.
package com.inmobi.ads.controllers;
public class a_2$f {
  public static void a(a_2 c) { c.event = "f.a"; }
  public static void b(a_2 c) { c.event = "f.b"; }
}
