// Stand-in for an SDK log tag.
package app.ads3;
public class TrackingLog { public static final String TAG = "TrackingRequest"; }
