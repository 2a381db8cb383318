/*
 * Runnable that pairs a controller with a payload. Running it hands both to one of two static
 * calls on the controller's class, chosen by the action code fixed at construction.
 */
package com.inmobi.ads.controllers;

import com.inmobi.media.la_2;

public final class ControllerCallbackTask implements Runnable {

    public final int action;
    public final a_2 controller;
    public final la_2 payload;

    public ControllerCallbackTask(a_2 controller,
                                           la_2 payload,
                                           int action) {
        this.action = action;
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Only 0 picks the first call; 1 and every unlisted code go to the second, so a bad code
        // still calls something.
        switch (action) {
            case 0:
                a_2.b(this.controller, this.payload);
                break;
            case 1:
            default:
                a_2.c(this.controller, this.payload);
                break;
        }
    }
}
