// Stand-in for Kotlin's SourceElement.
package descriptors;
public class SourceElement {}
