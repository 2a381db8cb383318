// Stand-in for datatransport's schedule callback: told the outcome of scheduling, null on success.
package n4;
public interface ScheduleCallback { void onSchedule(Exception error); }
