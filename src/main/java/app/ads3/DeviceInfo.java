/*
 * Collects a snapshot of device, locale, carrier and SDK details when it is constructed, for later
 * reporting. It keeps the session, display, network, app, settings, config and tracking objects it
 * is given as they are. From them and from android.os.Build it derives the string fields and a
 * JSON carrier object. Every value is fixed at construction, so later locale, time zone or carrier
 * changes are not picked up.
 */
package app.ads3;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class DeviceInfo {
    public final NetworkInfo networkInfo;
    public final AppInfo appInfo;
    public final SdkSettings settings;
    public final SessionConfig sessionConfig;
    public final SessionState sessionState;
    public final DisplayInfo displayInfo;
    public final String appId;
    public final String bundleId;
    public final String countryCode;
    public final String languageCode;
    public final String deviceModel;
    public final String deviceManufacturer;
    public final String manufacturerAndModel;
    public final String frameworkName;
    public final String osVersion;
    public final String sdkVersion;
    public final String appBundleName;
    public final String appPackageName;
    public final String carrierName;
    public final String timeZoneOffset;
    public final SdkConfig config;
    public final TrackingInfo trackingInfo;
    public final JSONObject carrierInfo;

    public DeviceInfo(String appId, String bundleId, SessionConfig sessionConfig, SessionState sessionState, telephony.CarrierDetails telephonyInfo,
               DisplayInfo displayInfo, NetworkInfo networkInfo, AppInfo appInfo, SdkSettings settings,
               SdkConfig config, TrackingInfo trackingInfo) {
        this.sessionConfig = sessionConfig;
        this.sessionState = sessionState;
        this.displayInfo = displayInfo;
        this.networkInfo = networkInfo;
        this.appInfo = appInfo;
        this.appId = appId;
        this.bundleId = bundleId;
        this.settings = settings;
        this.config = config;
        this.trackingInfo = trackingInfo;
        // Emulator check: a PRODUCT of "sdk" or "google_sdk", or a MANUFACTURER containing
        // "Genymotion", reports the model as "Android Simulator". Any other device reports
        // Build.MODEL, and a null manufacturer counts as a real device.
        String product = Build.PRODUCT;
        if (!"sdk".equals(product) && !"google_sdk".equals(product)) {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null || !manufacturer.contains("Genymotion")) {
                this.deviceModel = Build.MODEL;
            } else {
                this.deviceModel = "Android Simulator";
            }
        } else {
            this.deviceModel = "Android Simulator";
        }
        String manufacturer = Build.MANUFACTURER;
        // A null manufacturer is recorded as "unknown" here.
        this.deviceManufacturer = manufacturer == null ? "unknown" : manufacturer;
        this.manufacturerAndModel = manufacturer + " " + Build.MODEL;
        // The framework name and the app bundle and package names are copied from the supplied
        // SdkConfig rather than read from the device.
        this.frameworkName = config.frameworkName;
        this.osVersion = "Android " + Build.VERSION.RELEASE;
        // Country and language are read from the default Locale once, at construction.
        this.countryCode = Locale.getDefault().getCountry();
        this.languageCode = Locale.getDefault().getLanguage();
        this.sdkVersion = "9.6.1_rc1";
        this.appBundleName = config.bundleName;
        this.appPackageName = config.packageName;
        // Without telephony details the carrier name is an empty string and carrierInfo is an
        // empty JSONObject. With them, carrierInfo has five keys: carrier-name,
        // mobile-country-code, mobile-network-code, iso-country-code and phone-type.
        this.carrierName = telephonyInfo != null ? (String) telephonyInfo.carrierName : "";
        this.carrierInfo = telephonyInfo != null ? JsonBuilder.build(JsonBuilder.entry((String) telephonyInfo.carrierName, "carrier-name"), JsonBuilder.entry((String) telephonyInfo.mobileCountryCode, "mobile-country-code"), JsonBuilder.entry((String) telephonyInfo.mobileNetworkCode, "mobile-network-code"), JsonBuilder.entry((String) telephonyInfo.isoCountryCode, "iso-country-code"), JsonBuilder.entry(Integer.valueOf(telephonyInfo.phoneType), "phone-type")) : new JSONObject();
        // Formats the current moment in the default time zone, so the offset reflects any daylight
        // saving now in effect. Locale.US keeps the text independent of the user's locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        this.timeZoneOffset = simpleDateFormat.format(new Date());
    }
}
