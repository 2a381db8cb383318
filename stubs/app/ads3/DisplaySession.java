// Stand-in for Chartboost's display session.
package app.ads3;
public class DisplaySession { public long startTime; public android.content.Context context; public int orientation; }
