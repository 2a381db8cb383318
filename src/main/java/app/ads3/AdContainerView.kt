/*
 * Hosts an ad web view inside a nested relative layout and records the size and orientation it was
 * last laid out for. The constructor builds the web view through the supplied factory, attaches
 * its page and chrome clients, loads the HTML and nests the view in webViewContainer. updateLayout
 * settles on a size and posts a dispatcher only when size or orientation has changed.
 * onSizeChanged feeds the cached size that updateLayout reads.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import callbacks.SharedCallback
import logging.LogUtils
import util.ScreenUtils

abstract class AdContainerView(
    context: Context, html: String?, callback: PrivacyInfo,
    impressionInterface: ImpressionInterface, baseUrl: String?, nativeBridgeCommand: NativeBridgeCommand, eventTracker: AdTransformer, cbWebViewFactory : Function1<Context?, AdWebView>
) : RelativeLayout(context) {
    lateinit var webView: AdWebView
    /**
     * Zero means no layout has been posted yet, so the skip test in updateLayout cannot pass until
     * one has.
     */
    var orientation = 0
    var layouting = false
    var lastWidth = -1
    var lastHeight = -1
    /**
     * -1 marks the size as unknown, which makes updateLayout measure it; handleSizeChanged
     * overwrites it with real values.
     */
    var viewWidth = -1
    var viewHeight = -1
    val webViewContainer: RelativeLayout = RelativeLayout(context)

    init {
        val chromeClientCallback = SharedCallback(23)
        isFocusableInTouchMode = true
        requestFocus()
        isFocusable = false
        webView = cbWebViewFactory.invoke(context)
        ContextInitializer.instance.initialize(context)
        webView.webViewClient = AdWebViewClient(callback, eventTracker)
        webView.setWebChromeClient(AdWebChromeClient(webViewContainer, nativeBridgeCommand, chromeClientCallback))
        try {
            WebView.setWebContentsDebuggingEnabled(false)
        } catch (e: RuntimeException) {
            "Exception while enabling webview debugging $e"
        }
        if (html != null) {
            webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null)
        } else {
            (impressionInterface as ImpressionHandler).reportError("Html is null")
        }
        webView.settings.setSupportZoom(false)
        webViewContainer.addView(webView)
        // One params object, filling the parent, is shared by the web view and its container.
        val layoutParams = LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT)
        webView.layoutParams = layoutParams
        webView.setBackgroundColor(0)
        webViewContainer.layoutParams = layoutParams
    }

    fun updateLayout() {
        // Throws ClassCastException unless the view was created with an Activity context.
        val activity = context as Activity
        if (viewWidth == -1 || viewHeight == -1) {
            var newHeight = 0
            var newWidth = 0
            try {
                val width = width
                val height = height
                // Example: a view still at 0x0 takes the activity content size, say 1080x1920; if
                // that is also zero, or reading it throws, the display metrics are used.
                if (width != 0 && height != 0) {
                    newWidth = width
                    newHeight = height
                } else {
                    val contentView: View = activity.window.findViewById<View>(android.R.id.content) ?: activity.window.decorView
                    newWidth = contentView.width
                    newHeight = contentView.height
                }
            } catch (exception: Exception) {
                newWidth = 0
                newHeight = 0
            }
            if (newWidth == 0 || newHeight == 0) {
                val displayMetrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                newWidth = displayMetrics.widthPixels
                newHeight = displayMetrics.heightPixels
            }
            viewWidth = newWidth
            viewHeight = newHeight
        }
        val currentWidth = viewWidth
        val currentHeight = viewHeight
        if (!layouting) {
            val currentOrientation = ScreenUtils.getOrientation(activity)
            // Skips only when width, height and a recorded orientation all match the last posted
            // layout.
            if (lastWidth == currentWidth && lastHeight == currentHeight && orientation != 0 && orientation == currentOrientation) {
                return
            }
            layouting = true
            try {
                post(
                    RunnableDispatcher(this, 1)
                )
                // Recorded only after post returns, so a throwing post keeps the old values and
                // the next call tries again.
                lastWidth = currentWidth
                lastHeight = currentHeight
                orientation = currentOrientation
            } catch (e: Exception) {
                LogUtils.error("test", "Exception raised while layouting Subviews", e)
            }
            layouting = false
        }
    }

    fun handleSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Caching w and h lets updateLayout use the measured size instead of querying views again.
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
    }

    public final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        handleSizeChanged(w, h, oldw, oldh)
    }
}
