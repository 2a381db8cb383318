// Stand-in for Chartboost's player listener.
package app.ads3;
public class PlayerListener {}
