/*
 * Runnable that carries a controller, an ad request status and an action code. When run, it passes
 * the controller and the status to one of two static calls on the controller's class.
 */
package com.inmobi.ads.controllers;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class ControllerStatusTask implements Runnable {

    public final int action;
    public final e_2 controller;
    /**
     * Taken from the adRequestStatus constructor argument and passed on unchanged.
     */
    public final InMobiAdRequestStatus requestStatus;

    public ControllerStatusTask(e_2 controller,
                                         InMobiAdRequestStatus adRequestStatus,
                                         int action) {
        this.action = action;
        this.controller = controller;
        this.requestStatus = adRequestStatus;
    }

    @Override
    public final void run() {
        // Only 0 picks the first call; 1 and every other code go to the second.
        switch (action) {
            case 0:
                e_2.l(this.controller, this.requestStatus);
                break;
            case 1:
            default:
                e_2.r(this.controller, this.requestStatus);
                break;
        }
    }
}
