// Stand-in for Chartboost's CacheError.
package app.ads2;
public class LoadFailure { public final int code; public LoadFailure(int code) { this.code = code; } }
