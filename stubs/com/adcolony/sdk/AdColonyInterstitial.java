// Stand-in for AdColony AdColonyInterstitial.
package com.adcolony.sdk;
public class AdColonyInterstitial {}
