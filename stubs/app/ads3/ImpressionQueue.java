// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class ImpressionQueue { public ImpressionQueue(Object webViewProvider, Object vastParser, Object adWebViewLoader, Object interactionHandler, Object appContext, Object eventHandler, Object engagementTracker, Object adDataFormatter, Object requestBuilder, Object renderSettings, Object adFactory, Object mainHandler, Object executor) {} }
