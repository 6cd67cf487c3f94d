/*
 * Checks the app-update flow against the StandInRule server, which each round primes with a
 * version and a force flag. Each round goes through check: it asks SettingUtil for the newest
 * version from a fragment hosted in a bare AppCompatActivity, and it returns the update dialog, or
 * null when only a toast appears. awaitInstall then collects the installer intent that a click in
 * the dialog starts. The rounds run in order in one test: same version, newer and optional, newer
 * and forced, then the game-side helper.
 */
package com.common.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.azhon.appupdate.helper.UpdateAppHelper;
import com.common.setting.utils.SettingUtil;
import com.gallalor.library.tool.R;
import com.garrilix.common.app.AppKT;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInRule;

/** The version check from the settings and from the game: same version, newer, forced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class UpdateTest {
    /**
     * Server values set through check stay in place until the next set call, so the last round
     * still sees version 3.
     */
    @Rule
    public final StandInRule server = new StandInRule();
    private AppCompatActivity host;
    private Fragment page;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A plain Fragment is enough as the caller, because the settings check puts its dialog in
        // this fragment's child fragment manager.
        page = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private DialogFragment check(String version, String force) throws Exception {
        server.set("updateVersion", version);
        server.set("updateForce", force);
        // Runs the main-thread work that falls due within the next second before the toast record
        // is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The reset is needed so the wait below ends only on a toast from this check, not on one
        // left over from an earlier round.
        ShadowToast.reset();
        SettingUtil.INSTANCE.getNewVersion(page);
        SettingsTest.await(() -> ShadowToast.getTextOfLatestToast() != null
                || page.getChildFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag("UpdateDialogFragment");
    }

    private Intent awaitInstall() throws InterruptedException {
        Intent next = null;
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds in all, and idles the main
        // looper on each pass; getNextStartedActivity removes the intent it returns.
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void sameNewerAndForced() throws Exception {
        // With version 1, no dialog is added and only the up-to-date toast appears.
        assertEquals(null, check("1", "0"));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        DialogFragment newer = check("2", "0");
        View root = newer.requireView();
        // The server's version "2" appears in the dialog title as 2.0.
        assertEquals("趣味搭配新版2.0", ((TextView) root.findViewById(R.id.exit_app_str)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.closeIv).getVisibility());
        assertTrue(newer.isCancelable());
        // A click on the confirm area must lead to the installer intent collected below.
        root.findViewById(R.id.ok_btn_layout).performClick();
        Intent install = awaitInstall();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads the APK through this app's FileProvider, with the read grant.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.syvovan.qwdp.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Robolectric.setupContentProvider(FileProvider.class); // as the manifest declares it
        // The query resolves only once the provider is registered. A SIZE above zero shows that
        // the downloaded APK is not empty.
        try (Cursor apk = host.getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(apk.moveToFirst() && apk.getLong(apk.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
        // The optional dialog is gone once the install has started.
        assertFalse(newer.isAdded());

        DialogFragment forced = check("3", "1");
        root = forced.requireView();
        assertEquals(View.GONE, root.findViewById(R.id.closeIv).getVisibility());
        assertFalse(forced.isCancelable());
        // Back is sent straight to the dialog's window. After the looper runs, the forced dialog
        // must still be showing.
        forced.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forced.getDialog().isShowing());
        root.findViewById(R.id.ok_btn_layout).performClick();
        awaitInstall();
        // Unlike the optional dialog, the forced one stays up after the install starts.
        assertTrue(forced.getDialog().isShowing());

        // The game's check shows the same dialog on the activity.
        server.set("updateForce", "0");
        // updateVersion is still 3 from the forced round. This path adds its dialog to the
        // activity's fragment manager under the tag UpdateDialog rather than UpdateDialogFragment.
        UpdateAppHelper.Companion.getValue().checkUpdate(host, true);
        SettingsTest.await(() -> host.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
    }
}
