// Stand-in for OMID's MediaEvents.
package app.ads3;
public class MediaEvents { public MediaEvents(AdSession session, int kind) {} }
