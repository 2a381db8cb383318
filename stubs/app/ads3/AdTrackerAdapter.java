// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class AdTrackerAdapter { public AdTrackerAdapter(Object requestQueue) {} }
