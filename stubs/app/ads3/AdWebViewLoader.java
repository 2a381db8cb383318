// Stand-in for a Chartboost dependency-graph component.
package app.ads3;
public class AdWebViewLoader { public AdWebViewLoader(Object webViewFactory) {} }
