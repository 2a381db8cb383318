// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class RequestBuilder { public RequestBuilder(Object context, Object mainHandler, Object commandSender, Object serviceLocator) {} }
