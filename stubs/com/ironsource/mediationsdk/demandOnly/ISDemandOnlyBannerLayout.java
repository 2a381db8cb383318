// Stand-in for the IronSource SDK's demand-only banner layout: a plain FrameLayout holding the ad view.
package com.ironsource.mediationsdk.demandOnly;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ISDemandOnlyBannerLayout extends FrameLayout {
    public View a;

    public ISDemandOnlyBannerLayout(Context context) {
        super(context);
    }
}
