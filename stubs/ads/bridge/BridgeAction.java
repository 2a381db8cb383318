// Stand-in for ironSource AQ hooked-call action.
package ads.bridge;
import com.ironsource.adqualitysdk.sdk.i.ch_2;
import java.util.List;
public interface BridgeAction { Object invoke(List<Object> args, ch_2 adUnit); }
