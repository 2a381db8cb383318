// Stand-in for Chartboost's WebChromeClient.
package app.ads3;
public class AdWebChromeClient extends android.webkit.WebChromeClient { public AdWebChromeClient(android.widget.RelativeLayout container, NativeBridgeCommand command, callbacks.SharedCallback callback) {} }
