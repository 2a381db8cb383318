// Stand-in for Unity Ads' SignalCallbackListener.
package signals;
import androidx.recyclerview.widget.p0_2;
import androidx.room.a0_2;
import codec.DescriptorBuilder;
import com.google.android.gms.ads.query.QueryInfo;
public class SignalRequestHandler {
  public Object completion, result;
  public SignalRequestHandler(p0_2 completion, a0_2 store, DescriptorBuilder result) {
    this.completion = completion; this.result = result;
  }
  public void onSignalReady(String placement, String signal, QueryInfo info) {
    DescriptorBuilder r = (DescriptorBuilder) result;
    if (r.properties == null) r.properties = new java.util.HashMap<>();
    ((java.util.Map) r.properties).put(placement, signal);
    ((p0_2) completion).j();
  }
}
