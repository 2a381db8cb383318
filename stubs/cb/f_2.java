// Stand-in for datatransport's Transport: send an event.
package cb;
public interface f_2<T> { void n(a_2<T> event); }
