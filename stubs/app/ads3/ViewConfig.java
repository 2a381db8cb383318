// Stand-in for Chartboost's video-player dependencies.
package app.ads3;
public class ViewConfig { public kotlin.Lazy<?> videoPlayerSource, playerMode, networkClient; }
