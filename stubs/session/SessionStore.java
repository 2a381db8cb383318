// Stand-in for Chartboost's mediation info.
package session;
public class SessionStore {}
