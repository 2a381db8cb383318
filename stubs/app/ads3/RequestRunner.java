// Stand-in for Chartboost's request runner: only the members this project calls.
package app.ads3;
public class RequestRunner { public final java.util.concurrent.atomic.AtomicInteger requestCounter = new java.util.concurrent.atomic.AtomicInteger(); public void runRequest(Object arg, int n, boolean b) {} }
