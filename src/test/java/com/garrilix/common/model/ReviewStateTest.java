/*
 * Checks the pass-trial answer that AndroidAppViewModel publishes through passTrialLiveData and
 * saves under its pass-trial key. A null value means no answer yet. So startApp clears the value,
 * reruns App.onCreate and polls until the new request sets it again.
 */
package com.garrilix.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.gallalor.app.App;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.StandInRule;
import unnamed.PreferenceStore;

/** The review status that decides tool shell or game comes from the server. */
@RunWith(RobolectricTestRunner.class)
public class ReviewStateTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();

    /**
     * Polls up to 500 times at 10 ms each, about five seconds, and returns null if no answer
     * arrived.
     */
    static Boolean awaitPassTrial() throws InterruptedException {
        for (int i = 0; i < 500 && AndroidAppViewModel.INSTANCE.getPassTrialLiveData().getValue() == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return AndroidAppViewModel.INSTANCE.getPassTrialLiveData().getValue();
    }

    /** The app's start (App.onCreate) asks the server again once no answer is held. */
    static Boolean startApp() throws InterruptedException {
        // Lets any answer already in flight land first, so the value cleared next is not set again
        // by an earlier request.
        awaitPassTrial();
        AndroidAppViewModel.INSTANCE.getPassTrialLiveData().setValue(null);
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        return awaitPassTrial();
    }

    @Test
    public void passTrialTakesTheServersAnswer() throws Exception {
        server.set("passTrial", "true");
        assertEquals(Boolean.TRUE, startApp());
        // The answer is also saved. The default of false keeps a missing key from passing this
        // check.
        assertTrue(PreferenceStore.getBoolean(AndroidAppViewModel.INSTANCE.getPassTrialKey(), false));

        server.set("passTrial", "false");
        assertEquals(Boolean.FALSE, startApp());
        // The default is true here, so only a stored false passes.
        assertFalse(PreferenceStore.getBoolean(AndroidAppViewModel.INSTANCE.getPassTrialKey(), true));
    }

    @Test
    public void anUnreachableServerMeansNotPassed() throws Exception {
        String url = System.getProperty("server.base.url");
        // Nothing accepts connections on port 1 of localhost, so the request fails and the answer
        // falls back to false.
        System.setProperty("server.base.url", "http://127.0.0.1:1/");
        try {
            assertEquals(Boolean.FALSE, startApp());
        } finally {
            // Restores the base URL so later tests reach the StandInRule server again.
            System.setProperty("server.base.url", url);
        }
    }
}
