/*
 * Not-exposed visibility named "private". VisibilityTable gives it 0, the lowest rank.
 */
package descriptors;

public final class PrivateVisibility extends Visibility {

    public static final PrivateVisibility INSTANCE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
