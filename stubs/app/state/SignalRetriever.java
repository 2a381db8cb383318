// Stand-in for Unity Ads' SignalsCollectorBase.
package app.state;
import android.content.Context;
import codec.DescriptorBuilder;
import signals.DispatchGroup;
import formats.ScarAdFormat;
public abstract class SignalRetriever {
  public abstract void requestSignal(Context c, String id, ScarAdFormat f, DispatchGroup g, DescriptorBuilder r);
  public abstract void requestSignalWithoutPlacement(Context c, ScarAdFormat f, DispatchGroup g, DescriptorBuilder r);
}
