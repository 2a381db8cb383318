// Stand-in for Kotlin's FqName.
package names;
/**
 * No equals here: equal names give unequal instances, unlike Kotlin's FqName.
 */
public final class QualifiedName {
  private final String fqName;
  public QualifiedName(String fqName) { this.fqName = fqName; }
  @Override public String toString() { return fqName; }
}
