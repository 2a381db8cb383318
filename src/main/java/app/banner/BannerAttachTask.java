/*
 * Runnable that makes one given view the sole child of an ironSource demand-only banner layout: it
 * clears the banner, detaches the view from any current parent, then adds it at index 0 with the
 * stored layout params.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;

public final class BannerAttachTask implements Runnable {
    public final FrameLayout.LayoutParams layoutParams;
    public final View view;
    public final ISDemandOnlyBannerLayout banner;
    public BannerAttachTask(ISDemandOnlyBannerLayout banner, View view,
                            FrameLayout.LayoutParams layoutParams) {
        this.banner = banner;
        this.view = view;
        this.layoutParams = layoutParams;
    }

    @Override
    public void run() {
        banner.removeAllViews();

        // An Android View may have only one parent, so addView would throw IllegalStateException
        // if the view were still attached elsewhere; detaching it first prevents that.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }

        banner.a = view;
        banner.addView(view, 0, layoutParams);
    }
}
