/*
 * Runnable that holds a controller and an action code. When run, it passes the controller alone to
 * one of three static calls.
 */
package com.inmobi.ads.controllers;

public final class ControllerLifecycleTask implements Runnable {

    public final int action;
    public final e_2 controller;

    public ControllerLifecycleTask(e_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // 0 and 1 have their own calls; 2 and every other code share the default branch.
        switch (action) {
            case 0:
                e_2.w(this.controller);
                break;
            case 1:
                e_2.v(this.controller);
                break;
            case 2:
            default:
                e_2.p(this.controller);
                break;
        }
    }
}
