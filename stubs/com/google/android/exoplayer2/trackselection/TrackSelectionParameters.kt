// Stand-in for the player's track-selection parameters builder; the parameters are the overrides by track group.
package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.source.TrackGroup

object TrackSelectionParameters {
    class Builder(params: Map<TrackGroup, TrackSelectionOverride>) {
        private val overrides = params.toMutableMap()

        fun clearOverride(group: TrackGroup) { overrides.remove(group) }
        fun clearOverridesOfType(type: Int) { overrides.keys.removeAll { it.type == type } }
        fun addOverride(override: TrackSelectionOverride) { overrides[override.group] = override }
        fun clearOverrides() = overrides.clear()
        fun build() = overrides.toMap()
    }
}
