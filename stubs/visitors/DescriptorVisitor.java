// Stand-in for Kotlin's descriptor visitor.
package visitors;
public interface DescriptorVisitor {}
