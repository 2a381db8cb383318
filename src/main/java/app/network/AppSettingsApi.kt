/*
 * Retrofit interface with one suspending GET that loads the player settings wrapped in ApiResult.
 */
package app.network

import com.dordevex.player.data.model.ApiResult
import com.dordevex.player.data.model.AppSetting
import retrofit2.http.GET

interface AppSettingsApi {
    @GET("player/n/settings")
    suspend fun getSettings(): ApiResult<AppSetting>
}
