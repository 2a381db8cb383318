// Stand-in for Five FiveAdLoadListener.
package com.five_corp.ad;
public interface FiveAdLoadListener {}
