// Stand-in for AppLovin communicator message.
package com.applovin.communicator;
public class AppLovinCommunicatorMessage {}
