// Stand-in for Chartboost's ad renderer.
package app.ads3;
public class AdRenderer { public AdRenderer(Object adResponse, Object mediaUrl, Object requestBase, Object resources, Object nativeBridge, Object appRequest, Object lifecycle, Object logger, Object transformer) {} }
