// Stand-in for Kotlin's NameResolver.
package metadata;
public class NameTable {}
