// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class AdUnitLoader { public AdUnitLoader(Object context, Object uiHandler, Object webViewProvider, Object impressionTracker, Object trackerService, Object adDataFormatter, Object eventHandler, Object adFactory, Object executor) {} }
