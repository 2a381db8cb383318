// Stand-in for Chartboost's native ad.
package app.ads3;
public class NativeAd { public NativeAd(Object adResponse, Object requestBase, Object timer, Object resources) {} }
