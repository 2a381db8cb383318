// Stand-in for Chartboost's ad WebView.
package app.ads3;
public class AdWebView extends android.webkit.WebView { public AdWebView(android.content.Context c) { super(c); } }
