// Stand-in for Chartboost's StartError codes.
package app.ads2;
public enum StartErrorCode { INTERNAL }
