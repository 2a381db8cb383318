// Stand-in for Firebase's event bus: plain, keeps the subscribed handlers with their executors.
package components

import java.util.concurrent.Executor

class EventDispatcher(@JvmField val executor: Executor) : EventSubscriber {
    @JvmField
    val handlers = ArrayList<Pair<Executor, AutoInitHandler>>()

    override fun subscribe(executor: Executor, handler: AutoInitHandler) {
        handlers.add(executor to handler)
    }
}
