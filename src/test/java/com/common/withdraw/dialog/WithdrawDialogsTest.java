/*
 * Exercises three withdrawal dialogs on their own under Robolectric, each on a freshly built
 * AppCompatActivity. They are the timed reward transition, the full-screen popup base with its
 * effect on the app's full-screen flag, and the verify dialog that a BaseWithdrawDialogFragment
 * subclass opens. Time is moved with the main looper's clock instead of real sleeps.
 */
package com.common.withdraw.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.withdraw.R;
import com.common.withdraw.databinding.DialogAdTransitionRewardBinding;
import com.common.withdraw.tixian.WithdrawBaseViewModel;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** The withdrawal dialogs: the reward transition, the full-screen popup base, the big-amount explanation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class WithdrawDialogsTest {

    /** The base dialog as a withdrawal screen fills it in, with a layout of its own. */
    public static class VerifyHost extends BaseWithdrawDialogFragment<WithdrawBaseViewModel, DialogAdTransitionRewardBinding> {
        /**
         * The only member the subclass fills in is the layout, and it matches the
         * DialogAdTransitionRewardBinding type argument.
         */
        @Override
        public int layoutId() {
            return R.layout.dialog_ad_transition_reward;
        }
    }

    /**
     * Each call builds and fully sets up a new activity, so no test shares a host.
     */
    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Advances the main looper clock by ms and runs whatever falls due; idleFor(0) runs only the
     * work that is already due.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void rewardTransitionClosesAndCallsBackAtTheEnd() {
        // Counts callback runs, so a second call at the end would show up as 2.
        AtomicInteger finished = new AtomicInteger();
        ADTransitionRewardDialog popup = new ADTransitionRewardDialog(activity(), () -> {
            finished.incrementAndGet();
            return Unit.INSTANCE;
        });
        popup.show();
        assertTrue(popup.isShow());
        // After three seconds of looper time the callback has run exactly once and the popup has
        // closed.
        idleFor(3000);
        assertEquals(1, finished.get());
        assertFalse(popup.isShow());
    }

    @Test
    public void fullScreenPopupTurnsFullScreenOffWhileShown() {
        // An empty anonymous subclass is enough to show the base popup.
        BaseFullPopupView popup = new BaseFullPopupView(activity()) {};
        popup.show();
        assertFalse(AppContext.instance.getFullScreenMode());
        popup.dismiss();
        // The flag is checked as true only after the looper runs, once dismiss has returned.
        idleFor(0);
        assertTrue(AppContext.instance.getFullScreenMode());
    }

    @Test
    public void bigAmountExplanationShowsInAnAppCompatActivity() {
        AppCompatActivity host = activity();
        VerifyHost dialog = new VerifyHost();
        dialog.show(host.getSupportFragmentManager(), "verify");
        // Lets the fragment commit and create its view before the verify dialog is requested.
        idleFor(0);
        dialog.showVerifyDialog("<b>大额说明</b>", 0);
        idleFor(0);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof TransparentDialog && shown.isShowing());
        // The message is shown as parsed HTML, so the bold tags are not in the text.
        assertEquals("大额说明", ((TextView) shown.findViewById(R.id.tv_msg)).getText().toString());
        assertTrue(dialog.mViewModel.isCaptchaShown());
    }
}
