// Stand-in for Kotlin's TypeSource.
package types;
public class TypeSource {}
