// Stand-in for an SDK's unboxed device-type enum (1-based).
package device;
public class DeviceTypes { public static final int TELEVISION = 1; }
