/*
 * Builds one dependency-graph component per factory, choosing which one by the index fixed at
 * construction and wiring it from the ComponentOwner's services. Every call to invoke runs the
 * selected branch again, so most indices yield a fresh object each time, while index 2 hands back
 * the existing shared ad factory. Branches that need background work ask the executor provider for
 * its background executor on each call rather than holding one.
 */
package app.ads3

import queue.ComponentQueue

/**
 * Creates component instances for the dependency graph.
 */
class ComponentFactory(
    private val context: ComponentOwner,
    private val index: Int
) : () -> Any {
    /**
     * Indices 0 to 10 map to fixed components, and any other value, including a negative one,
     * falls to the else branch and builds an AdUnitLoader. For example, index 5 yields a new
     * ImpressionTracker, and index 42 yields an AdUnitLoader.
     */
    override fun invoke(): Any = when (index) {
        0 -> DefaultAdPresenter(
            context.appContext,
            context.componentSource.webViewProvider,
            context.lifecycleFactory,
            context.componentSource.eventHandler,
            ComponentQueue(context.appComponents.requestQueue),
            context.adTrackerAdapter,
            context.sharedServices.requestBuilder,
            context.executorProvider.getBackgroundExecutor()
        )
        // The thirteen arguments are positional, so their order must match the ImpressionQueue
        // constructor exactly; swapping two arguments of the same type would still compile.
        1 -> ImpressionQueue(
            context.componentSource.webViewProvider,
            context.componentSource.vastParser,
            context.adWebViewLoader,
            context.componentSource.interactionHandler,
            context.appContext,
            context.componentSource.eventHandler,
            context.componentSource.engagementTracker,
            context.adDataFormatter,
            context.sharedServices.requestBuilder,
            context.renderSettings,
            context.adFactory,
            context.executors.mainHandler,
            context.executorProvider.getBackgroundExecutor()
        )
        // Returns the instance already held by sharedServices instead of creating one, so repeated
        // calls give the same object.
        2 -> context.sharedServices.adFactory
        3 -> AdTrackerFactory(
            context.componentSource.eventHandler,
            context.componentSource.engagementTracker,
            context.executorProvider.getBackgroundExecutor()
        )
        4 -> ViewBuilder(
            context.componentSource.vastParser,
            context.componentSource.timerService,
            context.componentSource.trackerService,
            context.appComponents.renderConfig,
            context.appContext
        )
        5 -> ImpressionTracker(context.executorProvider.getBackgroundExecutor())
        6 -> NativeBridgeCommand(
            context.appComponents.uiHandler,
            context.commandHandler
        )
        7 -> AdTrackerAdapter(context.appComponents.requestQueue)
        8 -> ClickTracker(
            context.appContext,
            context.componentSource.vastParser,
            context.adTrackerAdapter,
            context.executorProvider.getBackgroundExecutor()
        )
        9 -> ContainerFactory(
            context.appComponents.context,
            context.componentSource.requestDispatcher,
            context.componentSource.networkConfig,
            context.componentSource.serviceLocator,
            context.appComponents.identityProvider,
            context.componentSource.timerService,
            context.componentSource.deviceInfo,
            context.componentSource.imageLoader,
            context.componentSource.currentSession,
            context.adDataFormatter
        )
        10 -> AdWebViewLoader(context.webViewFactory)
        else -> AdUnitLoader(
            context.appComponents.context,
            context.appComponents.uiHandler,
            context.componentSource.webViewProvider,
            context.impressionTracker,
            context.componentSource.trackerService,
            context.adDataFormatter,
            context.componentSource.eventHandler,
            context.adFactory,
            context.executorProvider.getBackgroundExecutor()
        )
    }
}
