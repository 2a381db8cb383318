// Stand-in for an SDK log tag.
package app.ads3;
public class LogConstants { public static final String TAG = "Chartboost"; }
