// Stand-in for Chartboost's session state.
package app.ads3;
public class SessionState {}
