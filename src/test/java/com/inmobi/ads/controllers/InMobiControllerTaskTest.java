/*
 * Checks that each task class, when run, calls the method its action number selects on the object
 * it was given. Each target exposes a public event field naming the method that ran, and is reads
 * that field by reflection after running the task. Adding a case therefore needs only a target
 * with such a field and the expected name.
 */
package com.inmobi.ads.controllers;

import static org.junit.Assert.assertEquals;

import com.inmobi.ads.*;
import com.inmobi.media.la_2;
import java.util.HashMap;
import org.junit.Test;

public class InMobiControllerTaskTest {
    static void is(String event, Runnable task, Object c) throws Exception {
        task.run();
        // getField finds only public fields, inherited ones included; a missing field throws
        // NoSuchFieldException and fails the test.
        assertEquals(event, c.getClass().getField("event").get(c));
    }

    @Test
    public void runCallsTheMethodItsActionSelects() throws Exception {
        a_2 a = new a_2(); b_2 b = new b_2(); c_2 c = new c_2(); d_2 d = new d_2(); e_2 e = new e_2();
        AdMetaInfo m = new AdMetaInfo(); la_2 l = new la_2(); InMobiAdRequestStatus s = new InMobiAdRequestStatus();
        is("a", new AdMetaTask(b, m, 0), b); is("b", new AdMetaTask(b, m, 1), b);
        is("d", new ControllerActionTask(a, 0), a); is("e", new ControllerActionTask(a, 1), a);
        is("f.a", new ControllerActionTask(a, 2), a); is("f.b", new ControllerActionTask(a, 7), a);
        is("b", new ControllerCallbackTask(a, l, 0), a); is("c", new ControllerCallbackTask(a, l, 1), a);
        is("A", new ControllerInfoTask(d, m, 0), d); is("C", new ControllerInfoTask(d, m, 1), d);
        is("B", new ControllerStateTask(d, 0), d); is("D", new ControllerStateTask(d, 1), d);
        is("E", new ControllerStateTask(d, 2), d);
        is("A", new ControllerMetaTask(c, m, 0), c); is("B", new ControllerMetaTask(c, m, 1), c);
        is("w", new ControllerLifecycleTask(e, 0), e); is("v", new ControllerLifecycleTask(e, 1), e);
        is("p", new ControllerLifecycleTask(e, 2), e);
        // Action 1 gets a null map and must still reach its method without throwing.
        is("t", new ControllerMapTask(e, new HashMap(), 0), e); is("s", new ControllerMapTask(e, null, 1), e);
        is("l", new ControllerStatusTask(e, s, 0), e); is("r", new ControllerStatusTask(e, s, 1), e);
        // Both actions are given null as the second argument.
        is("k.a", new WeakControllerTask(a, null, 0), a); is("k.b", new WeakControllerTask(a, null, 1), a);
    }
}
