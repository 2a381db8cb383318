// Stand-in for Chartboost's SDK settings.
package app.ads3;
public class SdkSettings {}
