// Stand-in for Chartboost's tracking-event cache.
package app.ads3;
public class EventCache { public android.content.SharedPreferences prefs; }
