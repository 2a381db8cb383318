// Stand-in for Chartboost's network info.
package app.ads3;
public class NetworkInfo {}
