// Stand-in for Kotlin's ContainerSource.
package descriptors;
public class ContainerSource {}
