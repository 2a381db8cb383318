// Stand-in for Chartboost's ad-data formatter.
package adinfo;
public class AdDataFormatter {}
