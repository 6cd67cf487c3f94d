package com.kwad.components.ad.reward.livesubscribe;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardClickHandler;
import com.kwad.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The reward page's live-subscribe card: its badge swings from 500 ms after the start until the card is unbound. */
@RunWith(RobolectricTestRunner.class)
public class LiveSubscribePresenterTest {

    @Test
    public void unbindBeforeTheSwingStartsKeepsTheBadgeStill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        FrameLayout card = new FrameLayout(activity);
        card.setId(R.id.ksad_reward_live_subscribe_root);
        TextView badge = new TextView(activity);
        badge.setId(R.id.ksad_reward_live_subscribe_badge);
        TextView follow = new TextView(activity);
        follow.setId(R.id.ksad_reward_live_subscribe_btn_follow);
        View followerArea = new View(activity);
        followerArea.setId(R.id.ksad_reward_live_subscribe_follower_area);
        card.addView(badge);
        card.addView(follow);
        card.addView(followerArea);
        page.addView(card);
        activity.setContentView(page);

        LiveSubscribePresenter presenter = new LiveSubscribePresenter(new RewardClickHandler(activity));
        presenter.bindView(page);
        presenter.startAnimations();
        presenter.onUnbind();
        // the swing's task, 500 ms after the start, pivots the badge on its corner and starts the loop;
        // one task past 499 ms, not an idle, since a swing once started never lets the looper idle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(badge.isPivotSet());
    }
}
