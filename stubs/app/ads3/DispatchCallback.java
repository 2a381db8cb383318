// Stand-in for a callback dispatched once with its force flag.
package app.ads3;
public interface DispatchCallback { void dispatch(boolean force); }
