// Stand-in for a Vungle downloader internal.
package com.vungle.ads.internal.downloader;
public class n_2 {}
