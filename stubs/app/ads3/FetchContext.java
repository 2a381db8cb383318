// Stand-in for Chartboost's fetch context.
package app.ads3;
public class FetchContext {}
