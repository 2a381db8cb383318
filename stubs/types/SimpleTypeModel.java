// Stand-in for Kotlin's SimpleTypeModel.
package types;
public class SimpleTypeModel {}
