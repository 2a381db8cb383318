// Stand-in for Unity Ads' SignalsCollectorBase.
package app.state;
import android.content.Context;
import androidx.recyclerview.widget.p0_2;
import codec.DescriptorBuilder;
import formats.ScarAdFormat;
public abstract class SignalRetriever {
  public abstract void requestSignal(Context c, String id, ScarAdFormat f, p0_2 g, DescriptorBuilder r);
  public abstract void requestSignalWithoutPlacement(Context c, ScarAdFormat f, p0_2 g, DescriptorBuilder r);
}
