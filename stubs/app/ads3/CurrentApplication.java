// Stand-in for Chartboost's current-application holder.
package app.ads3;
public class CurrentApplication {}
