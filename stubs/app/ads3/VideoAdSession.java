// Stand-in for Chartboost's ExoPlayer video player.
package app.ads3;
public class VideoAdSession { public VideoAdSession(android.content.Context c, Object source, android.view.SurfaceView view, MediaEventsHolder events, AdEventHandler handler, Object playerMode) {} }
