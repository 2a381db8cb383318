/*
 * Runnable that holds a controller and an action code. When run, it hands the controller to one of
 * three static calls chosen by the code.
 */
package com.inmobi.ads.controllers;

public final class ControllerStateTask implements Runnable {

    public final int action;
    public final d_2 controller;

    public ControllerStateTask(d_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // 0 and 1 are matched exactly; 2 and any other value end in the default branch.
        switch (action) {
            case 0:
                d_2.B(this.controller);
                break;
            case 1:
                d_2.D(this.controller);
                break;
            case 2:
            default:
                d_2.E(this.controller);
                break;
        }
    }
}
