package app.state

import enums.StateNames
import hashing.IntHashes

/**
 * Both fields are mutable; changing either while stored in a hash-based collection breaks lookups.
 */
data class IdAndState(var id: String, var state: Int)
{
	// The state is an encoded value, so it is hashed and printed through its helpers rather than as a plain number
	override fun hashCode(): Int = id.hashCode() * 31 + IntHashes.hashOf(state)

	override fun toString(): String = "IdAndState(id=$id, state=${StateNames.nameOf(state)})"
}
