/*
 * Not-exposed visibility named "inherited". VisibilityTable gives it no priority entry.
 */
package descriptors;

public final class InheritedVisibility extends Visibility {
   public static final InheritedVisibility INSTANCE = new InheritedVisibility("inherited", false);

   public InheritedVisibility(String name, boolean exposed) {
      super(name, exposed);
   }
}
