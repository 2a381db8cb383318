// Stand-in for the Unity Ads SDK's banner view: an empty frame whose load reports "no fill" on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public interface IListener {
        void onBannerClick(BannerView view);
        void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo);
        void onBannerLeftApplication(BannerView view);
        void onBannerLoaded(BannerView view);
        void onBannerShown(BannerView view);
    }

    public IListener listener;
    public final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    /**
     * Always reports no fill; Unity's banner requests an ad.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailedToLoad(this, new BannerErrorInfo("NO_FILL", "No fill"));
        });
    }
}
