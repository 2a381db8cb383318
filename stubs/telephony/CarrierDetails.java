// Stand-in for a device's carrier details.
package telephony;
public class CarrierDetails { public Object carrierName, mobileCountryCode, mobileNetworkCode, isoCountryCode; public int phoneType; }
