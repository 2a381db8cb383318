// Stand-in for Chartboost's web-view loader: only its listener.
package app.ads3;
public class WebViewLoader { public Listener listener; public interface Listener { void onError(errors.ErrorType type); } }
