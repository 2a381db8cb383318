/*
 * Starts an alpha animation on a child view, builds a DeepLinkBuilder from that view, its parent
 * and a callback that sets completed, then calls it. It expects the view's animation cleared and
 * the callback run.
 */
package app.core

import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationCancelTest {
    @Test
    fun cancelClearsAnimationAndCompletesEffect() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val view = View(parent.context).also(parent::addView)
        view.startAnimation(AlphaAnimation(0f, 1f))
        var completed = false
        DeepLinkBuilder(view, parent, androidx.fragment.app.i_2 { completed = true }, androidx.fragment.app.j1_2(), null).a()
        assertNull(view.animation)
        assertTrue(completed)
    }
}
