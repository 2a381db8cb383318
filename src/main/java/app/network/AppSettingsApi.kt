package app.network

import com.dordevex.player.data.model.ApiResult
import com.dordevex.player.data.model.AppSetting
import kl.f_2

interface AppSettingsApi {
    /**
     * The path has no leading slash, so it is relative.
     */
    @f_2("player/n/settings")
    suspend fun getSettings(): ApiResult<AppSetting>
}
