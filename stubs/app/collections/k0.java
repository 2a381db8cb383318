// Stand-in for a shared empty-array constant of the collection internals.
package app.collections;

public final class k0 { public static final Object[] a = new Object[0]; }
