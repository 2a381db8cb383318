/*
 * Marker contract for classifiers; it adds nothing to module membership.
 */
package descriptors;

public interface ClassifierDescriptor extends ModuleMember {}
