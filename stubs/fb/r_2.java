// Stand-in for datatransport's TransportRuntime: the wall and uptime clocks and the scheduler.
package fb;
public class r_2 implements q_2 {
  public final nb.c_2 a, b; public final jb.EventScheduler c;
  public r_2(nb.c_2 wallClock, nb.c_2 uptimeClock, jb.EventScheduler scheduler) { a = wallClock; b = uptimeClock; c = scheduler; }
}
