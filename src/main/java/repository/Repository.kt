package repository

import app.network.AppSettingsApi
import com.dordevex.player.data.model.ApiResult
import com.dordevex.player.data.model.AppSetting
import session.SessionManager
import javax.inject.Inject

/** Remote settings: what the server answers is kept in SessionManager; a failed call gives an error result. */
class Repository @Inject constructor(private val api: AppSettingsApi, private val sessionManager: SessionManager) {
    /**
     * Any exception becomes an ApiResult holding only its message; nothing is rethrown to the
     * caller.
     */
    suspend fun getSettings(): ApiResult<AppSetting> = try {
        // A result without data leaves the stored settings as they were.
        api.getSettings().also { result -> result.data?.let { sessionManager.saveSettings(it) } }
    } catch (e: Exception) {
        ApiResult(message = e.message)
    }
}
