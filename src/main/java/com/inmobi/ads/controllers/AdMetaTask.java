/*
 * Runnable that carries a controller, an ad meta info object and an action code. When run, the
 * code picks which of two static calls on the controller's class receives both stored values.
 */
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaTask implements Runnable {

    public final int action;
    public final b_2 controller;
    public final AdMetaInfo metaInfo;

    public AdMetaTask(b_2 controller, AdMetaInfo metaInfo, int action) {
        this.action = action;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Only 0 selects the first call; 1 and every other value, negatives included, reach the
        // second.
        switch (action) {
            case 0:
                b_2.a(this.controller, this.metaInfo);
                break;
            case 1:
            default:
                b_2.b(this.controller, this.metaInfo);
                break;
        }
    }
}
