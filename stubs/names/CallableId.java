// Stand-in for Kotlin's CallableId.
package names;
public final class CallableId { public CallableId(QualifiedName packageName, Name callableName) {} }
