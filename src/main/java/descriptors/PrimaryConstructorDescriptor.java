/*
 * Marker contract that joins the constructor and property accessor container contracts.
 */
package descriptors;

public interface PrimaryConstructorDescriptor extends ConstructorDescriptor, PropertyAccessorContainer {
}
