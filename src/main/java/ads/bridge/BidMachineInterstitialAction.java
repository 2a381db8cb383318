/*
 * Unpacks an InterstitialAd and an InterstitialListener from the first two list slots and passes
 * both to bf_2.x, always returning null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.i.bf_2;
import com.ironsource.adqualitysdk.sdk.i.ch_2;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.List;

public final class BidMachineInterstitialAction implements BridgeAction {
    @Override
    public final Object invoke(List<Object> list, ch_2 adUnit) {
        // The list needs at least two elements of these types, or get or the cast will throw.
        InterstitialAd interstitialAd = (InterstitialAd) list.get(0);
        InterstitialListener interstitialListener = (InterstitialListener) list.get(1);
        bf_2.x(interstitialAd, interstitialListener);
        return null;
    }
}
