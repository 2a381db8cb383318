// Stand-in for ExoPlayer's analytics event callback.
package analytics;
public class EventTimeCallback { public EventTimeCallback(Object eventTime, int kind) {} }
