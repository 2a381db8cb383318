// Stand-in for Chartboost's load owner.
package app.ads3;
public enum LoadOwner { NORMAL }
