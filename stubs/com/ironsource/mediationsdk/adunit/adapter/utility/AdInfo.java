// Stand-in for IronSource's AdInfo.
package com.ironsource.mediationsdk.adunit.adapter.utility;
public class AdInfo {}
