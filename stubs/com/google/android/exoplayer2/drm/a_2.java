// Stand-in for an ExoPlayer DRM session helper.
package com.google.android.exoplayer2.drm;
public class a_2 { public void f(Object o) {} }
