// Stand-in for datatransport's schedule callback.
package n4;
public interface ScheduleCallback {}
