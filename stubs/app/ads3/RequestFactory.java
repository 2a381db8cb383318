// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class RequestFactory { public RequestFactory(Object eventHandler, Object timerFactory, Object networkConfig, Object webViewProvider, Object mediaPlaybackService, Object adFormatProvider) {} }
