// Stand-in for Chartboost's SDK config: only the fields this project reads.
package app.ads3;
public class SdkConfig { public String frameworkName, bundleName, packageName; }
