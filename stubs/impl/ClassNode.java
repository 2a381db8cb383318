// Stand-in for Kotlin's class node.
package impl;
public class ClassNode {}
