// Stand-in for InMobi's AdConfig.
package com.inmobi.commons.core.configs;
public class AdConfig {}
