// Stand-in for Chartboost's ad unit (response).
package app.ads3;
public class AdResponse { public String adId, eventLocation, eventId; public boolean shouldSendEvent; }
