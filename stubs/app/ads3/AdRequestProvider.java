// Stand-in for Chartboost's request provider.
package app.ads3;
public class AdRequestProvider { public Object mediaService, serviceConfiguration; }
