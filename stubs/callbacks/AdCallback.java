// Stand-in for Chartboost's ad callback.
package callbacks;
public interface AdCallback {}
