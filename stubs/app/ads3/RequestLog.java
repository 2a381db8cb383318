// Stand-in for an SDK log level.
package app.ads3;
public class RequestLog { public static final int level = 0; }
