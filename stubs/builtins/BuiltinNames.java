// Stand-in for Kotlin's built-in names.
package builtins;
import names.QualifiedName;
public final class BuiltinNames { public static final QualifiedName BASE_PACKAGE = new QualifiedName("kotlin"); }
