// Stand-in for Chartboost's ShowEvent.
package app.ads2;
public class ShownEvent {}
