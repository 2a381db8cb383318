// Stand-in for Kotlin's member scope.
package scopes;
public class DescriptorScope {}
