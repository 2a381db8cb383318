// Stand-in for Kotlin's TypeModel.
package types;
public class TypeModel {}
