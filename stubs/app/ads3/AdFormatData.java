// Stand-in for Chartboost's ad-format data.
package app.ads3;
public class AdFormatData { public Object adFormatProvider; }
