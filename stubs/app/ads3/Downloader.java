// Stand-in for Chartboost's asset downloader: only the members this project calls.
package app.ads3;
public class Downloader { public final DownloadTimer timer = new DownloadTimer(); public Object pendingJob; public boolean downloading; }
