/*
 * Runnable that holds a controller, a WeakReference and an action code. When run, it hands the
 * controller and the reference object itself to one of two static calls.
 */
package com.inmobi.ads.controllers;

import java.lang.ref.WeakReference;

public final class WeakControllerTask implements Runnable {

    public final int action;
    public final a_2 controller;
    /**
     * Stored and passed on as given; run never calls get on it.
     */
    public final WeakReference controllerRef;

    public WeakControllerTask(a_2 controller,
                                       WeakReference controllerRef,
                                       int action) {
        this.action = action;
        this.controller = controller;
        this.controllerRef = controllerRef;
    }

    @Override
    public final void run() {
        // Only 0 reaches the first call; 1 and any other value reach the second.
        switch (action) {
            case 0:
                a_2$k.a(this.controller, this.controllerRef);
                break;
            case 1:
            default:
                a_2$k.b(this.controller, this.controllerRef);
                break;
        }
    }
}
