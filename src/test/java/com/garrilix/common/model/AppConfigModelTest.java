/*
 * Runs AppConfigModel.requestConfig against the StandInRule server, whose response values the test
 * sets by key. It checks what a success applies across the app, and how an error code is reported.
 * The helper blocks until either callback has run, pumping the main looper so that a result posted
 * there is delivered.
 */
package com.garrilix.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.app.AppKT;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInRule;
import unnamed.ApiCallback;
import unnamed.PreferenceStore;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class AppConfigModelTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();

    /** Runs requestConfig and returns {"success"|"fail", code} once the callback has run. */
    private static String[] requestConfig() throws InterruptedException {
        // Two slots: the outcome, then the code as text. onSuccess and onFail each fill both.
        final String[] result = new String[2];
        new AppConfigModel(new ApiCallback() {
            @Override
            public void onSuccess(int code, String msg) {
                result[0] = "success";
                result[1] = String.valueOf(code);
            }

            @Override
            public void onFail(int code, String msg) {
                result[0] = "fail";
                result[1] = String.valueOf(code);
            }
        }).requestConfig();
        // Waits up to 10 seconds. If neither callback runs, result[0] stays null and the
        // assertions after the call fail.
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    @Test
    public void configIsAppliedAndErrorCodeFails() throws Exception {
        server.set("toolSwitch", "1");
        server.set("is_show_real", "2");
        String[] ok = requestConfig();
        assertEquals("success", ok[0]);
        // One successful request updates the static config, the KEY_TO_MAIN_ACTIVITY preference,
        // the user id and the cached ad ids.
        assertEquals(1, AppConfigModel.config.getToolSwitch());
        assertEquals(2, AppConfigModel.config.getIs_show_real());
        assertTrue(AppConfigModel.config.isNewConfig());
        assertEquals(1, PreferenceStore.getInt("KEY_TO_MAIN_ACTIVITY", 0));
        assertEquals("10001", UserManager.getInstance().getUid());
        assertEquals("b_splash", AdIdConfigModel.cachedConfig.getAid_list().getSplash_id());

        // configCode 11005 makes the same request call onFail, passing 11005 as its code.
        server.set("configCode", "11005");
        String[] fail = requestConfig();
        assertEquals("fail", fail[0]);
        assertEquals("11005", fail[1]);
    }
}
