// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class AdTrackerFactory { public AdTrackerFactory(Object eventHandler, Object engagementTracker, Object executor) {} }
