// Stand-in for Chartboost's SDK config, parsed from JSON.
package app.ads3;
public class Config { public final org.json.JSONObject props; public Config(org.json.JSONObject props) { this.props = props; } }
