// Stand-in for Chartboost's StartError.
package app.state;
public class StartError { public final app.ads2.StartErrorCode code; public final Exception exception; public StartError(app.ads2.StartErrorCode code, Exception exception) { this.code = code; this.exception = exception; } }
