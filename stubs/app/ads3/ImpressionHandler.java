// Stand-in for Chartboost's impression handler: keeps the reported error.
package app.ads3;
public class ImpressionHandler implements ImpressionInterface { public String error; public void reportError(String msg) { error = msg; } }
