// Stand-in for Kotlin's descriptor base.
package base;
public interface DescriptorBase {}
