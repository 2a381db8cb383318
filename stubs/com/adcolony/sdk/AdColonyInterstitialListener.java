// Stand-in for AdColony interstitial listener.
package com.adcolony.sdk;
public abstract class AdColonyInterstitialListener {
  /**
   * AdColony declares this abstract; here it has an empty default.
   */
  public void onRequestFilled(AdColonyInterstitial a) {}
  public void onRequestNotFilled(AdColonyZone z) {}
  public void onOpened(AdColonyInterstitial a) {}
  public void onClosed(AdColonyInterstitial a) {}
  public void onExpiring(AdColonyInterstitial a) {}
  public void onIAPEvent(AdColonyInterstitial a, String id, int type) {}
  public void onLeftApplication(AdColonyInterstitial a) {}
  public void onClicked(AdColonyInterstitial a) {}
  public void onAudioStarted(AdColonyInterstitial a) {}
  public void onAudioStopped(AdColonyInterstitial a) {}
}
