/*
 * Builds ToolMainActivity and runs the main looper so its pager and four-item bottom navigation
 * settle. It then taps menu items and checks that the ViewPager2 page and the navigation selection
 * follow. Pages are found through the fragment in fragmentContainer.
 */
package com.gallalor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.gallalor.library.tool.R;
import com.gallalor.tool.ui.fragment.ToolMainFragment;
import com.gallalor.tool.ui.widget.MaxBottomNavigationView;
import com.garrilix.common.app.AppContext;
import com.garrilix.qwdp.ui.fragment.ToolQuWeiGongJuFragment;
import com.gm.home.activity.ToolMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ToolMainActivity's bottom navigation: a tab tap shows that tab's page. */
@RunWith(RobolectricTestRunner.class)
public class ToolMainTabsTest {

    @Test
    public void tabTapSwitchesThePage() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        ToolMainActivity activity = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MaxBottomNavigationView nav = activity.findViewById(R.id.bottomNavigation);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(4, nav.getMenu().size());
        assertEquals(0, pager.getCurrentItem());

        // The third item maps to page index 2, so tab order matches page order.
        nav.findViewById(R.id.tool_navigation_third).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.tool_navigation_third, nav.getSelectedItemId());
        // instanceof is false for null, so a page that was never created also fails this check.
        assertTrue(page(activity, 2) instanceof ToolMainFragment);

        nav.findViewById(R.id.tool_navigation_second).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page(activity, 1) instanceof ToolQuWeiGongJuFragment);
    }

    private static Fragment page(ToolMainActivity activity, int position) {
        // The pager's pages are children of this fragment. ViewPager2's fragment adapter tags each
        // one with f followed by its item id, which by default is its position.
        Fragment main = activity.getSupportFragmentManager().findFragmentById(com.home.activity.R.id.fragmentContainer);
        return main.getChildFragmentManager().findFragmentByTag("f" + position);
    }
}
