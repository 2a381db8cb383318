/*
 * Not-exposed visibility named "internal". VisibilityTable ranks it 1, the same as protected.
 */
package descriptors;

public final class InternalVisibility extends Visibility {

    public static final InternalVisibility INSTANCE = new InternalVisibility("internal", false);

    public InternalVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
