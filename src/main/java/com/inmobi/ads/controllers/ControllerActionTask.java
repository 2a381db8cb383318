/*
 * Runnable that holds a controller and an action code. When run, it passes the controller to one
 * of four static calls, chosen by that code.
 */
package com.inmobi.ads.controllers;

public final class ControllerActionTask implements Runnable {

    public final int action;
    public final a_2 controller;

    public ControllerActionTask(a_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each have their own call; 3 and any other value, negatives included,
        // fall through to the last branch.
        switch (action) {
            case 0:
                a_2.d(this.controller);
                break;
            case 1:
                a_2.e(this.controller);
                break;
            case 2:
                a_2$f.a(this.controller);
                break;
            case 3:
            default:
                a_2$f.b(this.controller);
                break;
        }
    }
}
