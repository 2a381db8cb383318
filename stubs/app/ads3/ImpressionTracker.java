// Stand-in for Chartboost's impression tracker.
package app.ads3;

public class ImpressionTracker {
  public ImpressionTracker(Object adResponse, Object adConfig, Object eventSink, Object clock, Object scheduler, Object retries, Object marker, Object logger, Object resources) {}
  public ImpressionTracker(java.util.concurrent.ScheduledExecutorService executor) {}
}
