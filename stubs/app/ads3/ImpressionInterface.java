// Stand-in for Chartboost's impression interface.
package app.ads3;
public interface ImpressionInterface {}
