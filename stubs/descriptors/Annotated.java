// Stand-in for Kotlin's Annotated.
package descriptors;
public interface Annotated {}
