// Stand-in for Chartboost's display info.
package app.ads3;
public class DisplayInfo {}
