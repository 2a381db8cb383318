// Stand-in for Chartboost's component sources.
package app.ads3;
public class ComponentSource { public Object eventHandler, timerFactory, networkConfig, webViewProvider, mediaPlaybackService, vastParser, engagementTracker, serviceLocator, interactionHandler, timerService, trackerService, requestDispatcher, deviceInfo, imageLoader, currentSession; }
