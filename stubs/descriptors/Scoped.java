// Stand-in for Kotlin's modality owner.
package descriptors;
public interface Scoped { Modality getModality(); }
