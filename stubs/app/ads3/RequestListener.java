// Stand-in for Chartboost's request listener.
package app.ads3;

public interface RequestListener {
  void onRequestFailed(NetworkRequest request, errors.LoadError error);
  void onRequestSucceeded(NetworkRequest request, org.json.JSONObject body);
}
