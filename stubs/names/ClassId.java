// Stand-in for Kotlin's ClassId.
package names;
public class ClassId {}
