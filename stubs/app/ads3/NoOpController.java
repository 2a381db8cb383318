// Stand-in for Chartboost's no-op MRAID controller.
package app.ads3;
public class NoOpController {}
