// Stand-in for Kotlin's Descriptor.
package descriptors;
public interface Descriptor {}
