// Stand-in for Chartboost's request processor: no network, so every request fails.
package app.dispatch;
public class RequestProcessor { public void process(Object handle, app.ads3.RequestListener listener, app.ads3.NetworkRequest request) { listener.onRequestFailed(request, new errors.LoadError()); } }
