// Stand-in for Firebase's event subscriber (data-collection changes): only the subscribe call.
package components

import java.util.concurrent.Executor

interface EventSubscriber {
    fun subscribe(executor: Executor, handler: AutoInitHandler)
}
