/*
 * Marker contract that adds nothing beyond being a receiver owner.
 */
package descriptors;

public interface FakeDescriptor extends ReceiverOwner {
}
