// Stand-in for the player's track-selection parameters builder; the parameters are the overrides by track group.
package y4

import e4.TrackGroup
import e4.i1_2

class i_2(params: Map<TrackGroup, i1_2>) {
    private val overrides = params.toMutableMap()

    fun f(group: TrackGroup) { overrides.remove(group) }
    fun a(type: Int) { overrides.keys.removeAll { it.type == type } }
    fun j(override: i1_2) { overrides[override.group] = override }
    fun g() = overrides.clear()
    fun e() = overrides.toMap()
}
