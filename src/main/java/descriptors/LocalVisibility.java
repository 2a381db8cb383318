/*
 * Not-exposed visibility named "local". VisibilityTable does not rank it.
 */
package descriptors;

public final class LocalVisibility extends Visibility {

    public static final LocalVisibility INSTANCE = new LocalVisibility("local", false);

    public LocalVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
