// Stand-in for Chartboost's session config.
package app.ads3;
public class SessionConfig {}
