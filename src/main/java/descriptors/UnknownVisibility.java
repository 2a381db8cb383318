/*
 * Not-exposed visibility named "unknown". It has no entry in VisibilityTable's priorities.
 */
package descriptors;

public final class UnknownVisibility extends Visibility {

    public static final UnknownVisibility INSTANCE = new UnknownVisibility("unknown", false);

    public UnknownVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
