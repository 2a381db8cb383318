// Stand-in for Chartboost's CBError codes.
package app.ads3;
public enum AdErrorCode { AD_BUSY, SESSION_NOT_STARTED, AD_UNAVAILABLE }
