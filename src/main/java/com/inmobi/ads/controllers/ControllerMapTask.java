/*
 * Runnable that holds a controller, an untyped Map of extras and an action code. When run, it
 * passes the controller and the map to one of two static calls.
 */
package com.inmobi.ads.controllers;

import java.util.Map;

public final class ControllerMapTask implements Runnable {

    public final int action;
    public final e_2 controller;
    public final Map extras;

    public ControllerMapTask(e_2 controller, Map extras, int action) {
        this.action = action;
        this.controller = controller;
        this.extras = extras;
    }

    @Override
    public final void run() {

        // Only 0 reaches the first call; 1 and any other value reach the second.
        switch (action) {
            case 0:
                e_2.t(this.controller, this.extras);
                break;
            case 1:
            default:
                e_2.s(this.controller, this.extras);
                break;
        }
    }
}
