// Stand-in for Unity Ads' ScarAdFormat.
package formats;
public enum ScarAdFormat { INTERSTITIAL, REWARDED, BANNER }
