// Stand-in for Chartboost's context provider.
package app.ads3;
public class ContextProvider { public ContextProvider(android.content.Context c) {} }
