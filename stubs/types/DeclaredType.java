// Stand-in for Kotlin's DeclaredType.
package types;
public class DeclaredType {}
