/*
 * Checks that each action passes the objects in its argument list on unchanged. Three actions
 * return null and leave their arguments, in order, in a static args array, while HyprMxAdAction
 * returns its ad. The test also checks that a subscriber keeps the id it was built with.
 */
package ads.bridge;

import static org.junit.Assert.*;

import com.five_corp.ad.*;
import com.hyprmx.android.sdk.api.data.Ad;
import com.ironsource.adqualitysdk.sdk.i.*;
import io.bidmachine.interstitial.*;
import java.util.List;
import org.junit.Test;

public class AdQualityBridgeTest {
    @Test
    public void actionsHandTheirArgumentsOn() {
        Object ad = new InterstitialAd(), listener = new InterstitialListener() {};
        assertNull(new BidMachineInterstitialAction().invoke(List.of(ad, listener), null));
        assertArrayEquals(new Object[] {ad, listener}, bf_2.args);
        Object five = new FiveAdInterface() {}, fiveListener = new FiveAdLoadListener() {};
        assertNull(new FiveAdLoadAction().invoke(List.of(five, fiveListener), null));
        assertArrayEquals(new Object[] {five, fiveListener}, bl_2.args);
        Object fyber = new com.fyber.fairbid.ads.interstitial.InterstitialListener() {};
        assertNull(new FyberInterstitialAction().invoke(List.of(fyber), null));
        assertArrayEquals(new Object[] {fyber}, bk_2.args);
        Ad hyprAd = new Ad();
        // assertSame requires the very same instance back, not merely an equal one.
        assertSame(hyprAd, new HyprMxAdAction().invoke(List.of(hyprAd), null));
        assertEquals("app-id", new CommunicatorSubscriber("app-id").getCommunicatorId());
    }
}
