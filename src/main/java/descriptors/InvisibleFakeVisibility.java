/*
 * Not-exposed visibility named "invisible_fake". It has no entry in VisibilityTable's priorities.
 */
package descriptors;

public final class InvisibleFakeVisibility extends Visibility {

    public static final InvisibleFakeVisibility INSTANCE = new InvisibleFakeVisibility("invisible_fake", false);

    public InvisibleFakeVisibility(String name, boolean exposed) {
        super(name, exposed);
    }
}
