// Stand-in for Kotlin's Visibility.
package descriptors;
/**
 * Ignores isPublicAPI, unlike Kotlin's Visibility, which keeps it.
 */
public abstract class Visibility {
  public final String name;
  protected Visibility(String name, boolean isPublicAPI) { this.name = name; }
  public String getInternalDisplayName() { return name; }
}
