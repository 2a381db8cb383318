// Stand-in for datatransport's TransportInternal.
package fb;
public interface q_2 {}
