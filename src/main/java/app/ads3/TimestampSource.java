package app.ads3;

/**
 * Provides a timestamp.
 */
public interface TimestampSource {
    /**
     * Returns a long; the units are not fixed by this interface.
     */
    public long getTimestamp();
}
