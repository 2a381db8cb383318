// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class ClickTracker { public ClickTracker(Object appContext, Object vastParser, Object adTrackerAdapter, Object executor) {} }
