// Stand-in for Chartboost's app info.
package app.ads3;
public class AppInfo {}
