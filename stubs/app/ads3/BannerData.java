// Stand-in for Chartboost's banner data.
package app.ads3;
public class BannerData {}
