// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class ResponseHandler { public ResponseHandler(Object vastParser, Object webViewProvider, Object eventHandler, Object engagementTracker, Object serviceLocator, Object executor) {} }
