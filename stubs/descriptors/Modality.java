// Stand-in for Kotlin's Modality.
package descriptors;
public enum Modality { FINAL, SEALED, OPEN, ABSTRACT }
