/*
 * Marker contract that adds nothing to a value parameter container.
 */
package descriptors;

public interface ParameterizedDescriptor extends ValueParameterContainer {
}
