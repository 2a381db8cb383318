// Stand-in for an SDK log tag.
package app.ads3;
public class ErrorTags { public static final String TAG = "CBAndroid"; }
