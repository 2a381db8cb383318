// Stand-in for InMobi's SDK entry: initialization reports success.
package com.inmobi.sdk;
public class InMobiSdk { public static void a(android.content.Context c, SdkInitializationListener l, String accountId, org.json.JSONObject consent) { l.onInitializationComplete(null); } }
