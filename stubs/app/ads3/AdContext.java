// Stand-in for Chartboost's ad context.
package app.ads3;
public interface AdContext {}
