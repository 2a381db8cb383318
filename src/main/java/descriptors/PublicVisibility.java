/*
 * Exposed visibility named "public". VisibilityTable gives it 2, the highest rank.
 */
package descriptors;

public final class PublicVisibility extends Visibility {

    public static final PublicVisibility INSTANCE = new PublicVisibility("public", true);

    public PublicVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
