/*
 * Starts the app's providers and gets past the first run. It then throws from a new thread and
 * checks the result. The default uncaught exception handler installed by the providers must open
 * the crash library's DefaultErrorActivity, set to restart at HomeSplashActivity.
 * FirstRunTest.exitStatusOf runs the crash and returns the exit status the handler requests, which
 * is 10 here.
 */
package com.gm.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import com.gm.home.activity.HomeSplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

import host.StartApp;
import standin.StandInRule;

/** The debug build's crash screen: an uncaught exception after the start opens the library's error activity. */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();

    @Test
    public void uncaughtExceptionOpensTheCrashScreen() throws Exception {
        // Saved first, since the providers install a handler for the whole JVM.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Application app = RuntimeEnvironment.getApplication();
        try {
            StartApp.startProviders(app);
            server.set("toolSwitch", "1");
            FirstRunTest.agreeOnFirstRun();
            // Throwing on a separate thread sends the exception to the default handler, not to the
            // test thread.
            Thread crash = new Thread(() -> { throw new IllegalStateException("crash"); });
            // exitStatusOf hands back the status the handler exits with, so the test can check it.
            assertEquals(Integer.valueOf(10), FirstRunTest.exitStatusOf(() -> {
                crash.start();
                crash.join();
                return null;
            }));
            Intent error = shadowOf(app).getNextStartedActivity();
            assertEquals(DefaultErrorActivity.class.getName(), error.getComponent().getClassName());
            assertEquals(HomeSplashActivity.class, CustomActivityOnCrash.getConfigFromIntent(error).getRestartActivityClass()); // the debug build's setup
        } finally {
            // What the providers left to the process goes with it: the crash handler, FileProvider's roots in this test's folders.
            Thread.setDefaultUncaughtExceptionHandler(before);
            // An empty map makes the next FileProvider lookup read its paths again.
            ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        }
    }
}
