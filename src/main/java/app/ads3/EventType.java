/*
 * Event kinds whose toString returns the wire names "click" and "invitationAccept" instead of the
 * constant names.
 */
package app.ads3;

public enum EventType {

    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    public final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public final String toString() {
        return eventName;
    }
}
