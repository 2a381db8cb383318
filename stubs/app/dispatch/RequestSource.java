// Stand-in for Chartboost's request source.
package app.dispatch;
public class RequestSource { public Object handle; }
