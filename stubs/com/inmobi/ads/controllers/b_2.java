// Stand-in for an InMobi ad controller.
package com.inmobi.ads.controllers;
public class b_2 { public static void a(b_2 self) {} }
