// Stand-in for Unity Ads' SignalCallbackListener.
package signals;
import codec.DescriptorBuilder;
import com.google.android.gms.ads.query.QueryInfo;
public class SignalRequestHandler {
  public Object completion, result;
  public SignalRequestHandler(DispatchGroup completion, SignalsStorage store, DescriptorBuilder result) {
    this.completion = completion; this.result = result;
  }
  public void onSignalReady(String placement, String signal, QueryInfo info) {
    DescriptorBuilder r = (DescriptorBuilder) result;
    if (r.properties == null) r.properties = new java.util.HashMap<>();
    ((java.util.Map) r.properties).put(placement, signal);
    ((DispatchGroup) completion).leave();
  }
}
