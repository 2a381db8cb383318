// Stand-in for OMID's AbstractTask: an AsyncTask over the shared last-state holder.
package app.ads3;

public abstract class AsyncTaskBase extends android.os.AsyncTask {
  protected final app.state.ValueHolder loader;
  public AsyncTaskBase(app.state.ValueHolder loader) { this.loader = loader; }
}
