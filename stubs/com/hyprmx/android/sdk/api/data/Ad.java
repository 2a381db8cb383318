// Stand-in for HyprMX Ad.
package com.hyprmx.android.sdk.api.data;
public class Ad {}
