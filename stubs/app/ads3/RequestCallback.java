// Stand-in for Chartboost's request callback marker.
package app.ads3;
public interface RequestCallback {}
