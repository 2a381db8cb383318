/*
 * Runs the ad helpers' parsers, value types, network type detection and device info building under
 * Robolectric, pinning down the defaults, fallbacks and equality rules of each.
 */
package app.ads3

import android.content.Context
import android.net.ConnectivityManager.*
import android.net.NetworkInfo.DetailedState
import android.net.NetworkInfo.State
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import telephony.CarrierDetails

@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    @Test
    fun parsersAndValueTypes() {
        fun standards(json: String) = PrivacyInfo.parsePrivacyStandards(JSONObject(json)).data
        // A listed set is merged with defaults: gdpr and coppa come back with us_privacy and lgpd
        // added.
        assertEquals(setOf("us_privacy", "coppa", "lgpd", "gdpr"), standards("""{"privacyStandards":["gdpr","coppa"]}"""))
        // With no key, the three defaults come back. An explicit empty array, by contrast, gives
        // no standards at all.
        assertEquals(setOf("us_privacy", "coppa", "lgpd"), standards("{}"))
        assertEquals(emptySet<String>(), standards("""{"privacyStandards":[]}"""))

        fun dismiss(json: String?) = DismissResultParser.parseDismissResult(json?.let { JSONObject(it) })
        assertEquals(CloseButtonUrl("u", true), dismiss("""{"url":"u","shouldDismiss":true}"""))
        assertEquals(CloseButtonUrl("u", false), dismiss("""{"url":"u","shouldDismiss":false}"""))
        // Missing fields give an empty URL and a null flag, the same result as a null object.
        assertEquals(CloseButtonUrl("", null), dismiss("{}"))
        assertEquals(CloseButtonUrl("", null), dismiss(null))
        // Equality includes the flag, so null and false differ.
        assertNotEquals(CloseButtonUrl("u", null), CloseButtonUrl("u", false))

        // The spaces, newlines and control character around the text are expected to be skipped
        // before decoding.
        assertEquals("hello", Base64Codec.decodeBase64(" aGVs\nbG8= \u0001\n"))
        // Text that is not valid Base64 gives an empty string rather than an exception.
        assertEquals("", Base64Codec.decodeBase64("%%%"))

        // Equality is by value and order-sensitive: 50 by 320 is not equal to 320 by 50.
        assertTrue(AdSize(50, 320) == AdSize(50, 320) && AdSize(320, 50) != AdSize(50, 320))
        val cancelled = object : AdRequestBase("unit", "req", "token", true, 24) {}
        val plain = object : AdRequestBase("unit", "req", "token", true, 0) {}
        // With 24 as the last argument, the request reads as disabled and persistent; with 0, it
        // reads only as enabled.
        assertEquals(listOf(false, true, true, true, false, false), listOf(cancelled.isEnabled, cancelled.isDisabled, cancelled.isPersistent, plain.isEnabled, plain.isDisabled, plain.isPersistent))
    }

    @Test
    fun networkTypeCodes() {
        val context: Context = ApplicationProvider.getApplicationContext()
        fun type(t: Int?, state: State = State.CONNECTED): Int {
            // Each call replaces the shadowed active network, and a null type leaves no network at
            // all.
            shadowOf(context.getSystemService(android.net.ConnectivityManager::class.java))
                .setActiveNetworkInfo(t?.let { ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, it, 0, true, state) })
            return NetworkTypeDetector(context).getConnectionType()
        }
        // Expected codes: no network and a disconnected Wi-Fi both give 2, a connected Wi-Fi gives
        // 3, mobile gives 4, and Ethernet gives 1.
        assertEquals(listOf(2, 2, 3, 4, 1), listOf(type(null), type(TYPE_WIFI, State.DISCONNECTED), type(TYPE_WIFI), type(TYPE_MOBILE), type(TYPE_ETHERNET)))
    }

    @Test
    fun deviceInfoFields() {
        val carrier = CarrierDetails().apply { carrierName = "C"; mobileCountryCode = "310"; isoCountryCode = "us"; phoneType = 1 }
        val config = SdkConfig().apply { frameworkName = "Unity" }
        fun info(c: CarrierDetails?) = DeviceInfo("app", "bundle", SessionConfig(), SessionState(), c, null, NetworkInfo(), AppInfo(), SdkSettings(), config, TrackingInfo())
        val device = info(carrier)
        // The model and OS come from Build, the framework name from SdkConfig, and the carrier
        // name from the carrier details.
        assertEquals(listOf(Build.MODEL, "Android " + Build.VERSION.RELEASE, "9.6.1_rc1", "Unity", "C"),
            listOf(device.deviceModel, device.osVersion, device.sdkVersion, device.frameworkName, device.carrierName))
        // carrierInfo is a JSON object with hyphenated keys, and the phone type is kept as a
        // number.
        assertEquals("""{"carrier-name":"C","mobile-country-code":"310","iso-country-code":"us","phone-type":1}""", device.carrierInfo.toString())
        // Without carrier details, the name is empty and carrierInfo has no keys.
        assertEquals(listOf("", 0), info(null).run { listOf(carrierName, carrierInfo.length()) })
    }
}
