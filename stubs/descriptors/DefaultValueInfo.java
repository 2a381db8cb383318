// Stand-in for Kotlin's DefaultValueInfo.
package descriptors;
public class DefaultValueInfo {}
