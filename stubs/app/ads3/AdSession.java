// Stand-in for OMID's AdSession state: only the members this project reads.
package app.ads3;
public class AdSession { public MediaEventsHolder eventsHolder; public String sessionId; public app.ads4.AdSession configuration; public boolean started, finished; }
