/*
 * Singleton visibility listener that records the current time on each hidden-to-visible
 * transition. While active, it pushes a copy of that time to the events holder of every session in
 * SessionRegistry's activeSessions. The static block builds the one instance with a new
 * ForegroundTracker and a common.Component. The active flag starts false, so sessions are updated
 * only after a caller sets it.
 */
package app.ads3;

import java.util.Collections;
import java.util.Date;

public final class ImpressionScheduler implements VisibilityListener {
    public static final ImpressionScheduler instance;

    static {
        ForegroundTracker visibilityTracker = new ForegroundTracker();
        ImpressionScheduler scheduntilProvider = new ImpressionScheduler();
        scheduntilProvider.impressions = new common.Component(10);
        scheduntilProvider.foregroundTracker = visibilityTracker;
        instance = scheduntilProvider;
    }

    public common.Component impressions;
    public ForegroundTracker foregroundTracker;

    public boolean active;
    public boolean wasVisible;
    public Date lastUpdate;

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only a rising edge, hidden then visible, triggers an update; repeated visible events do
        // nothing.
        if (!wasVisible && visible) {
            notifyTimeChanged();
        }

        wasVisible = visible;
    }

    public final void notifyTimeChanged() {
        impressions.getClass();
        Date date = new Date();
        // The time is recorded only if it is later than lastUpdate. If the clock was set back, for
        // example lastUpdate is 10:05 and now reads 10:00, both the stamp and the push are
        // skipped.
        if (lastUpdate == null || date.after(lastUpdate)) {
            lastUpdate = date;
            if (active) {
                for (AdSession impression : Collections.unmodifiableCollection(SessionRegistry.instance.activeSessions)) {
                    MediaEventsHolder provider = impression.eventsHolder;
                    Date d = lastUpdate;
                    // Each holder gets its own clone of the Date, so no session can change the
                    // shared lastUpdate.
                    provider.setLastActivityDate(d != null ? (Date) d.clone() : null);
                }
            }
        }
    }
}
