// Stand-in for OMID's app-state listener.
package app.ads3;
public interface AppStateListener {}
