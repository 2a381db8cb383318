// Stand-in for datatransport's EventInternal.
package fb;
public class EventInternal {}
