// Stand-in for Kotlin's class entry.
package app.descriptors;
public class ClassEntry {}
