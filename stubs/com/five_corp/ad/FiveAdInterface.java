// Stand-in for Five FiveAdInterface.
package com.five_corp.ad;
public interface FiveAdInterface {}
