// Stand-in for Chartboost's ad config.
package app.ads3;
public class AdConfig {}
