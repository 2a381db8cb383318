// Stand-in for Kotlin's Name.
package names;
/**
 * No equals here: equal ids give unequal Names, unlike Kotlin's Name.
 */
public final class Name {
  private final String id;
  private Name(String id) { this.id = id; }
  public static Name identifier(String id) { return new Name(id); }
}
