// Stand-in for Kotlin's MappedElement.
package descriptors;
public class MappedElement {}
