// Stand-in for Chartboost's ShowError.
package app.ads2;
public class ShowFailure { public final int code; public ShowFailure(int code) { this.code = code; } }
