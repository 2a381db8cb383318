// Stand-in for Kotlin's backing field.
package fields;
public class BackingField {}
