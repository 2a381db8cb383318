/*
 * Runnable that holds a controller, an ad meta info object and an action code. When run, it
 * forwards the controller and the meta info to one of two static calls.
 */
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public final class ControllerInfoTask implements Runnable {

    public final int action;
    public final d_2 controller;
    public final AdMetaInfo metaInfo;

    public ControllerInfoTask(d_2 controller, AdMetaInfo metaInfo, int action) {
        this.action = action;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Only 0 takes the first call; 1 and every other value use the second.
        switch (action) {
            case 0:
                d_2.A(this.controller, this.metaInfo);
                break;
            case 1:
            default:
                d_2.C(this.controller, this.metaInfo);
                break;
        }
    }

}
