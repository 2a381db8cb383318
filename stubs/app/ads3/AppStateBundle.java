// Stand-in for Chartboost's app-state bundle.
package app.ads3;
public class AppStateBundle {}
