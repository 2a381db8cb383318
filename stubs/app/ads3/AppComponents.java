// Stand-in for Chartboost's app components.
package app.ads3;
public class AppComponents { public Object context, mainHandler, commandSender, requestQueue, renderConfig, uiHandler, identityProvider; }
