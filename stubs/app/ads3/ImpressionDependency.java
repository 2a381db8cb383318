// Stand-in for Chartboost's impression dependencies.
package app.ads3;
public class ImpressionDependency { public Object trackingUrls, clickHandler, visibilityTracker, omSessionManager, impressionEventListener, handler, adResponse, adConfig, eventSink, clock, scheduler, retries, markerB, logger, resources, requestBase, timer, mediaUrl, nativeBridge, appRequest, lifecycle, transformer; }
