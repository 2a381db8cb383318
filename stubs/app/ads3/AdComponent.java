// Stand-in for Chartboost's ad component.
package app.ads3;
public interface AdComponent {}
