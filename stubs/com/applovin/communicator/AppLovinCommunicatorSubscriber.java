// Stand-in for AppLovin communicator subscriber.
package com.applovin.communicator;
public interface AppLovinCommunicatorSubscriber {
  String getCommunicatorId();
  void onMessageReceived(AppLovinCommunicatorMessage message);
}
