// Stand-in for datatransport's TransportContext: only its backend name.
package fb;
public class TransportContext { public String backendName; }
