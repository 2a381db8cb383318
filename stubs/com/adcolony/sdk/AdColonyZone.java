// Stand-in for AdColony AdColonyZone.
package com.adcolony.sdk;
public class AdColonyZone {}
