// Stand-in for Chartboost's video event handler.
package app.ads3;
public class AdEventHandler {}
