// Stand-in for coil's image-source metadata type: type only.
package app.ads3;

public class AdSdkUtils {}
