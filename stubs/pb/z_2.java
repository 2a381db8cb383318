// Stand-in for ExoPlayerImpl: only its listener set.
package pb;

public class z_2 {
  public final Listeners k = new Listeners();
  public z_2(o_2 builder) {}
  public static class Listeners { public final java.util.List<Object> items = new java.util.ArrayList<>(); public void a(Object listener) { items.add(listener); } }
}
