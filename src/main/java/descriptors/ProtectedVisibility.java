/*
 * Exposed visibility named "protected". VisibilityTable ranks it 1, equal to internal.
 */
package descriptors;

public final class ProtectedVisibility extends Visibility {

    public static final ProtectedVisibility INSTANCE = new ProtectedVisibility("protected", true);

    public ProtectedVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
