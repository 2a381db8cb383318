// Stand-in for InMobi controller callbacks.
package com.inmobi.ads.controllers;
import java.lang.ref.WeakReference;
public class a_2$k {
  public static void a(a_2 c, WeakReference r) { c.event = "k.a"; }
  public static void b(a_2 c, WeakReference r) { c.event = "k.b"; }
}
