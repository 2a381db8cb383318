/*
 * Supplies components by index like ComponentFactory, but takes its two inputs as untyped values
 * and casts them inside each branch. A mismatched context or extra therefore fails with
 * ClassCastException only when invoke runs. Branch 4 configures a builder in a fixed order, then
 * builds from it and attaches the listener.
 */
package app.ads3

import player.ServiceLocation
import java.util.concurrent.atomic.AtomicReference

/**
 * Supplies components to the dependency graph.
 */
class ComponentSupplier(
    private val index: Int,
    private val context: Any?,
    private val extra: Any?
) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            val config = context as ComponentSource
            RequestFactory(
                config.eventHandler,
                config.timerFactory,
                config.networkConfig,
                config.webViewProvider,
                config.mediaPlaybackService,
                (extra as AdFormatData).adFormatProvider
            )
        }
        1 -> {
            val config = context as ComponentSource
            val services = extra as ExecutorProvider
            ResponseHandler(
                config.vastParser,
                config.webViewProvider,
                config.eventHandler,
                config.engagementTracker,
                config.serviceLocator,
                services.getBackgroundExecutor()
            )
        }
        // Calls the function held in context with extra as its argument and wraps the result in an
        // AtomicReference. The cast checks only that context is a one-argument function, not its
        // parameter type.
        2 -> AtomicReference((context as (AppComponents) -> Any?)(extra as AppComponents))
        3 -> {
            // Shadows the constructor's context with its cast value; mediaService must itself be a
            // ComponentPool for the next cast to succeed.
            val context = context as AdRequestProvider
            val locator = context.mediaService as ComponentPool
            ComponentOwner(
                locator.services.applicationContext,
                locator.services.localStorageService,
                extra as AppStateBundle,
                locator.services.deviceProfile,
                locator.services.templateTracker,
                context.serviceConfiguration,
                locator.services.storageSource,
                locator.services.serviceLocator
            )
        }
        4 -> {
            // Builds the player from the supplied factories and registers the listener.
            val bundle = context as ServiceLocation
            val provider = pb.o_2(bundle.context)

            val streamFetchFactoryProvider = bundle.streamFetchFactoryProvider.invoke() as qc.w_2
            // Each field assignment is guarded by check(!provider.r), and r is set to true only
            // after both assignments, so this order must stay: any assignment placed after r is
            // set would throw IllegalStateException.
            check(!provider.r)
            provider.d = m4.o_2(streamFetchFactoryProvider, 2)

            val mediaPreviewFactoryProvider = bundle.mediaPreviewFactoryProvider.invoke() as pb.i_2
            check(!provider.r)
            provider.f = m4.o_2(mediaPreviewFactoryProvider, 3)

            check(!provider.r)
            provider.r = true

            val bundle2 = pb.z_2(provider)
            val playerListener = extra as PlayerListener

            bundle2.k.a(playerListener)

            bundle2
        }
        else -> RequestBuilder(
            (context as AppComponents).context,
            context.mainHandler,
            context.commandSender,
            (extra as ComponentSource).serviceLocator
        )
    }
}
