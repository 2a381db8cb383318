// Stand-in for Chartboost's download interval timer.
package app.ads3;
public class DownloadTimer { public long interval, startedAt; public long intervalMs() { return interval; } }
