package app.ads3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import telephony.CarrierDetails
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    private val defaults = setOf("us_privacy", "coppa", "lgpd")

    @Test
    fun privacyStandards() {
        fun parse(json: String) = PrivacyInfo.parsePrivacyStandards(JSONObject(json)).data
        assertEquals(defaults + "gdpr", parse("""{"privacyStandards":["gdpr","coppa"]}"""))
        assertEquals(defaults, parse("{}"))
        assertEquals(emptySet<String>(), parse("""{"privacyStandards":[]}"""))
    }

    @Test
    fun dismissResultAndCloseButtonUrl() {
        fun parse(json: String?) = DismissResultParser.parseDismissResult(json?.let { JSONObject(it) })
        assertEquals(CloseButtonUrl("u", true), parse("""{"url":"u","shouldDismiss":true}"""))
        assertEquals(CloseButtonUrl("u", false), parse("""{"url":"u","shouldDismiss":false}"""))
        assertEquals(CloseButtonUrl("", null), parse("{}"))
        assertEquals(CloseButtonUrl("", null), parse(null))
        assertNotEquals(CloseButtonUrl("u", null), CloseButtonUrl("u", false))
        assertEquals(CloseButtonUrl("u", true).hashCode(), parse("""{"url":"u","shouldDismiss":true}""").hashCode())
    }

    @Test
    fun base64() {
        assertEquals("ab", Base64Codec.cleanString("\t a\nb \u0001"))
        assertEquals("", Base64Codec.cleanString("  "))
        assertEquals("hello", Base64Codec.decodeBase64(" aGVs\nbG8= \n"))
        assertEquals("", Base64Codec.decodeBase64("%%%"))
    }

    @Test
    fun adSizeAndRequestFlags() {
        assertEquals(AdSize(50, 320), AdSize(50, 320))
        assertNotEquals(AdSize(320, 50), AdSize(50, 320))
        assertEquals(1870, AdSize(50, 320).hashCode())
        val cancelled = object : AdRequestBase("unit", "req", "token", true, 24) {}
        assertFalse(cancelled.isEnabled)
        assertTrue(cancelled.isDisabled && cancelled.isPersistent)
        val plain = object : AdRequestBase("unit", "req", "token", true, 0) {}
        assertTrue(plain.isEnabled && !plain.isDisabled && !plain.isPersistent)
    }

    @Test
    fun networkTypeCodes() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val cm = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        fun type(t: Int?, state: NetworkInfo.State = NetworkInfo.State.CONNECTED): Int {
            cm.setActiveNetworkInfo(t?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, state) })
            return NetworkTypeDetector(context).getConnectionType()
        }
        assertEquals(2, type(null))
        assertEquals(2, type(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED))
        assertEquals(3, type(ConnectivityManager.TYPE_WIFI))
        assertEquals(4, type(ConnectivityManager.TYPE_MOBILE))
        assertEquals(1, type(ConnectivityManager.TYPE_ETHERNET))
    }

    @Test
    fun deviceInfoFields() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"))
        val carrier = CarrierDetails().apply {
            carrierName = "Carrier"; mobileCountryCode = "310"; mobileNetworkCode = "260"; isoCountryCode = "us"; phoneType = 1
        }
        val config = SdkConfig().apply { frameworkName = "Unity"; bundleName = "2.1"; packageName = "com.example" }
        fun info(c: CarrierDetails?) = DeviceInfo("app", "bundle", SessionConfig(), SessionState(), c, null, app.ads3.NetworkInfo(), AppInfo(), SdkSettings(), config, TrackingInfo())
        val device = info(carrier)
        TimeZone.setDefault(zone)
        assertEquals(Build.MODEL, device.deviceModel)
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, device.manufacturerAndModel)
        assertEquals("Android " + Build.VERSION.RELEASE, device.osVersion)
        assertEquals("9.6.1_rc1", device.sdkVersion)
        assertEquals(listOf("Unity", "2.1", "com.example"), listOf(device.frameworkName, device.appBundleName, device.appPackageName))
        assertEquals("Carrier", device.carrierName)
        assertEquals(
            """{"carrier-name":"Carrier","mobile-country-code":"310","mobile-network-code":"260","iso-country-code":"us","phone-type":1}""",
            device.carrierInfo.toString()
        )
        assertTrue(device.timeZoneOffset, device.timeZoneOffset.replace(":", "").endsWith("-0500"))
        val noCarrier = info(null)
        assertEquals("", noCarrier.carrierName)
        assertEquals(0, noCarrier.carrierInfo.length())
        ReflectionHelpers.setStaticField(Build::class.java, "PRODUCT", "sdk")
        assertEquals("Android Simulator", info(null).deviceModel)
    }
}
