/*
 * Takes a FiveAdInterface and a FiveAdLoadListener from list positions 0 and 1, passes them to
 * bl_2.D, and always returns null.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;
import com.ironsource.adqualitysdk.sdk.i.bl_2;
import com.ironsource.adqualitysdk.sdk.i.ch_2;

import java.util.List;

public final class FiveAdLoadAction implements BridgeAction {
    @Override
    public final Object invoke(List<Object> list, ch_2 adUnit) {
        FiveAdInterface fiveAdInterface = (FiveAdInterface) list.get(0);
        FiveAdLoadListener fiveAdLoadListener = (FiveAdLoadListener) list.get(1);
        bl_2.D(fiveAdInterface, fiveAdLoadListener);
        return null;
    }
}
