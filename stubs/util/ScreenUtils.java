// Stand-in for an SDK's screen helper: the configuration orientation (1 portrait, 2 landscape).
package util;
public class ScreenUtils { public static int getOrientation(android.app.Activity a) { return a.getResources().getConfiguration().orientation; } }
