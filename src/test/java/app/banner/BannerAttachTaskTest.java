/*
 * Checks that BannerAttachTask moves a view out of its old parent into the banner, replacing what
 * the banner held, and applies the given layout params to the view.
 */
package app.banner;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.test.core.app.ApplicationProvider;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAttachTaskTest {
    @Test
    public void makesTheViewTheBannersOnlyChild() {
        Context ctx = ApplicationProvider.getApplicationContext();
        ISDemandOnlyBannerLayout banner = new ISDemandOnlyBannerLayout(ctx);
        // This placeholder must be gone afterwards, leaving the view as the only child.
        banner.addView(new View(ctx));
        FrameLayout old = new FrameLayout(ctx);
        View view = new View(ctx);
        // The view starts inside another parent; Android refuses to add a view that still has a
        // parent, so the task must detach it first.
        old.addView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 20);
        new BannerAttachTask(banner, view, params).run();
        assertEquals(0, old.getChildCount());
        assertEquals(1, banner.getChildCount());
        assertSame(view, banner.getChildAt(0));
        assertSame(view, banner.a);
        assertSame(params, view.getLayoutParams());
    }
}
