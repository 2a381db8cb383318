// Stand-in for datatransport's Encoding.
package cb;
public class c_2 { public final String name; public c_2(String name) { this.name = name; } }
