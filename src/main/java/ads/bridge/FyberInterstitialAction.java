/*
 * Casts the first list element to a FairBid InterstitialListener, passes it to bk_2.O, and returns
 * null.
 */
package ads.bridge;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.ironsource.adqualitysdk.sdk.i.bk_2;
import com.ironsource.adqualitysdk.sdk.i.ch_2;

import java.util.List;

public final class FyberInterstitialAction implements BridgeAction {
    @Override
    public final Object invoke(List<Object> list, ch_2 adUnit) {
        InterstitialListener interstitialListener = (InterstitialListener) list.get(0);
        bk_2.O(interstitialListener);
        return null;
    }
}
