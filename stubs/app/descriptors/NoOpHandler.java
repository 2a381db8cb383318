// Stand-in for Kotlin's no-op member loader.
package app.descriptors;
public class NoOpHandler {}
