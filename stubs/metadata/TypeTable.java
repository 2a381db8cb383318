// Stand-in for Kotlin's TypeTable.
package metadata;
public class TypeTable {}
