// Stand-in for Chartboost's network request: only its body.
package app.ads3;
public class NetworkRequest { public org.json.JSONArray body; }
