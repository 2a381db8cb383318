/*
 * Marker contract that adds nothing to the base descriptor contract.
 */
package descriptors;

public interface ReceiverOwner extends Descriptor {}
