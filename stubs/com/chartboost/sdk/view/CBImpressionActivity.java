// Stand-in for Chartboost's impression activity.
package com.chartboost.sdk.view;
public class CBImpressionActivity extends android.app.Activity {}
