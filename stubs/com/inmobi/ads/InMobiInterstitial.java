// Stand-in for the InMobi SDK's interstitial: no network; a load reports "no fill" on the main looper unless a test sets fill.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public class InMobiInterstitial {
    /** Only tests set this. */
    public static boolean fill;
    /** Only tests read this: the loads asked for so far. */
    public static int loads;
    private final InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        loads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onAdLoadSucceeded(this, new AdMetaInfo());
            else listener.onAdLoadFailed(this, new InMobiAdRequestStatus());
        });
    }

    public void show() {
        listener.onAdDisplayed(this, new AdMetaInfo());
    }
}
