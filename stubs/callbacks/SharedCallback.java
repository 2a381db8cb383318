// Stand-in for Chartboost's shared web-chrome callback.
package callbacks;
public class SharedCallback { public SharedCallback(int kind) {} }
