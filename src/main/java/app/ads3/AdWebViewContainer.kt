/*
 * Wraps an ad web view in a container that, once built, adds the inherited webViewContainer as its
 * child, tells the callback the container exists, and schedules a delayed controller task. The
 * constructor forwards adUnitId as the html argument and webViewLoaded as the base URL.
 */
package app.ads3

import android.content.Context
import android.webkit.WebView

/**
 * Container for web-based ad views.
 */
internal class AdWebViewContainer(
    context: Context,
    adUnitId: String?,
    callback: PrivacyInfo,
    impressionInterface: ImpressionInterface,
    webViewLoaded: String?,
    nativeBridgeCommand: NativeBridgeCommand,
    eventTracker: AdTransformer,
    cbWebViewFactory: (Context?) -> AdWebView
) : AdContainerView(
    context = context,
    html = adUnitId,
    callback = callback,
    impressionInterface = impressionInterface,
    baseUrl = webViewLoaded,
    nativeBridgeCommand = nativeBridgeCommand,
    eventTracker = eventTracker,
    cbWebViewFactory = cbWebViewFactory
) {
    init {
        addView(webViewContainer)
        callback.onContainerCreated()
        // Throws ClassCastException if the callback's controller is not an AdViewController.
        val controller = callback.controller as AdViewController
        // Schedules the controller's delayed task on its UI handler.
        val timeoutTask: () -> Unit = ControllerTask(controller, 0)
        controller.uiHandler.handler.postDelayed(timeoutTask, LOAD_TIMEOUT)
    }

    companion object {
        private const val LOAD_TIMEOUT = 15000L
    }
}
