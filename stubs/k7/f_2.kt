// Stand-in for AdColony's controller: app options (mediation and plugin info), log metadata and device info.
package k7

import com.adcolony.sdk.y0_2
import org.json.JSONObject

object f_2 {
    fun O0() = Controller

    object Controller {
        fun p() = Options
        fun n() = Settings
        fun l() {}
    }

    object Options {
        private val mediation = JSONObject()
        private val plugin = JSONObject()
        fun b() = mediation
        fun c() = plugin
    }

    object Settings {
        @JvmField
        var b: y0_2? = null
    }
}
