// Stand-in for datatransport's Clock.
package nb;
public interface c_2 { long a(); }
