// Stand-in for Chartboost's web-view controller: only the members this project calls.
package app.ads3;
public class AdViewController { public final UiPoster uiHandler = new UiPoster(); public boolean loaded; public errors.ErrorType error; }
