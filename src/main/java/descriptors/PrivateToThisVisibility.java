/*
 * Not-exposed visibility named "private_to_this". VisibilityTable ranks it 0 with private. Its
 * display text is overridden and differs from that name.
 */
package descriptors;

public final class PrivateToThisVisibility extends Visibility {

    public static final PrivateToThisVisibility INSTANCE = new PrivateToThisVisibility("private_to_this", false);

    public PrivateToThisVisibility(String name, boolean exposed) {
        super(name, exposed);
    }

    @Override
    public final String getInternalDisplayName() {
        return "private/*private to this*/";
    }
}
