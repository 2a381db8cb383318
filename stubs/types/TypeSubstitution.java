// Stand-in for Kotlin's TypeSubstitution.
package types;
public class TypeSubstitution {}
