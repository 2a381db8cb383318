/*
 * Runnable that holds a controller, an ad meta info object and an action code. When run, it hands
 * the controller and the meta info to one of two static calls.
 */
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public final class ControllerMetaTask implements Runnable {

    public final int action;
    public final c_2 controller;
    public final AdMetaInfo metaInfo;

    public ControllerMetaTask(c_2 controller, AdMetaInfo metaInfo, int action) {
        this.action = action;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        // Only 0 picks the first call; 1 and every unlisted code fall into the second.
        switch (action) {
            case 0:
                c_2.A(this.controller, this.metaInfo);
                break;
            case 1:
            default:
                c_2.B(this.controller, this.metaInfo);
                break;
        }
    }
}
