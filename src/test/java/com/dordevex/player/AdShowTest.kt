/*
 * Calls AdShowHelper.showAd on a fresh Robolectric activity for each network name and returns
 * which callback ran once the main looper was idled. UnityAds and InMobiInterstitial each expose a
 * static fill flag. With no fill, every network, including an unknown name, ends in failure; with
 * fill, both known networks complete. The @After hook clears both flags because static values
 * would otherwise carry into later tests.
 */
package com.dordevex.player

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.state.IdAndState
import com.dordevex.player.ads.AdShowHelper
import com.dordevex.player.data.model.DownloadInfo
import com.inmobi.ads.InMobiInterstitial
import com.unity3d.ads.UnityAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AdShowTest {
    @After
    fun noFill() {
        UnityAds.fill = false; InMobiInterstitial.fill = false
    }

    private fun outcome(network: String): String {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result = "none"
        AdShowHelper.showAd(activity, DownloadInfo(network, "42"), { result = "failure" }, { result = "complete" })
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    @Test
    fun showAdEndsInFailureOnNoFillAndInCompleteOnFill() {
        assertEquals(listOf("failure", "failure", "failure"), listOf("unity", "inmobi", "other").map(::outcome))
        UnityAds.fill = true; InMobiInterstitial.fill = true
        assertEquals(listOf("complete", "complete"), listOf("unity", "inmobi").map(::outcome))
        // IdAndState with state 2 is expected to print that state as SUCCEEDED.
        assertEquals("IdAndState(id=w, state=SUCCEEDED)", IdAndState("w", 2).toString())
    }
}
