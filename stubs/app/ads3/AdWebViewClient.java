// Stand-in for Chartboost's WebViewClient.
package app.ads3;
public class AdWebViewClient extends android.webkit.WebViewClient { public AdWebViewClient(PrivacyInfo callback, AdTransformer tracker) {} }
