// Stand-in for datatransport's schedule callbacks: kind 26 ignores the outcome.
package n4;
public class j_2 implements ScheduleCallback { public j_2(int kind) {} public void onSchedule(Exception error) {} }
