// Stand-in for Kotlin's enum-entry/type message.
package app.descriptors;
public class ClassDescriptor {}
