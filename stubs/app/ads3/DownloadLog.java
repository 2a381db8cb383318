// Stand-in for an SDK log tag.
package app.ads3;
public class DownloadLog { public static final String TAG = "Downloader"; }
