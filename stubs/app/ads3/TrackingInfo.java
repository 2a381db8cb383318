// Stand-in for Chartboost's tracking info.
package app.ads3;
public class TrackingInfo {}
