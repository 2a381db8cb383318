// Stand-in for Chartboost's default ad context.
package app.ads3;
public class DefaultAdContext implements AdContext {}
