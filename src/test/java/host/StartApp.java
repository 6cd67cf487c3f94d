/*
 * Runs the app's start inside Robolectric as a single test: a StandInServer is started once for
 * the class, each content provider in the manifest is created and attached, and the launcher
 * activity is built and set up. settle() then drains the main looper, follows activities started
 * along the way, and prints the visible text, buttons and web pages of the screen now on top. Each
 * entry of the taps property is looked up on that screen and clicked, and the screen is settled
 * and printed again. The stack field tracks which activity shows when the top one finishes.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.StandInServer;

/**
 * The host's part of a start (README): the server stand-in runs, Robolectric creates the
 * manifest's Application, then the launcher activity; this prints what each screen shows.
 * {@code -Dtaps=viewIdName,text,...} taps views by id name or by text, one after another.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Shared by the whole class: created in startServer before any test and stopped in stopServer
     * after the last one, so baseUrl() can be printed in start().
     */
    private static StandInServer server;
    /** The activities started so far, latest first: when one finishes, the one below shows again. */
    private final java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from the start.port system property, or 0 when it is unset.
        server = StandInServer.start(Integer.getInteger("start.port", 0));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " (server stand-in at " + server.baseUrl() + ")");
        // Providers go first so the launcher activity finds them set up, as at a real process
        // start.
        startProviders(app);
        // The same intent is later handed to buildActivity, so the launched activity's getIntent()
        // returns it.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is used; if the manifest declares no launcher, get(0) throws and
        // the test fails.
        String name = launchers.get(0).activityInfo.name;
        Class<? extends Activity> type;
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Launcher " + name + " is not in the build yet (see not-compiled.txt)");
            return;
        }
        // setup() drives the activity through create, start, resume and visible before anything is
        // settled.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, main).setup();
        Activity shown = settle(controller.get());
        String taps = System.getProperty("taps", "");
        // An empty property gives no taps; for example "btn_start,OK" gives two taps, tried in
        // that order.
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            View target = null;
            for (View root : roots(shown)) {
                // The first root with a match wins and later roots cannot replace it, so the
                // window is searched ahead of any dialog.
                target = target != null ? target : find(root, tap.trim());
            }
            // A missing view is reported, and the loop goes on to the next tap.
            System.out.println("tap " + tap + (target == null ? ": not on screen" : ""));
            if (target != null) {
                target.performClick();
                // Settling after each click means the next tap searches the screen the click led
                // to.
                shown = settle(shown);
            }
        }
    }

    /** Android's part as the process starts, which Robolectric leaves out: each provider the manifest declares, by initOrder. */
    public static void startProviders(Application app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // Sorts by initOrder, highest first; for example initOrder 5 is attached before 0, with b
        // - a giving the descending order.
        java.util.Arrays.sort(providers, (a, b) -> b.initOrder - a.initOrder);
        // Each provider is created through its no-argument constructor. attachInfo then runs its
        // onCreate, and any exception fails the test.
        for (ProviderInfo info : providers) {
            ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(app, info);
        }
    }

    /** Lets queued work run, follows started activities, and prints the screen. */
    private Activity settle(Activity activity) throws InterruptedException {
        // 50 rounds of 20 ms, about one second: idleFor moves the looper clock so delayed posts
        // run, and the real sleep gives background threads time to post their results.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The check stops a re-settle after a tap from pushing the same activity twice.
        if (!stack.contains(activity)) stack.push(activity);
        Intent next;
        // Each call removes one recorded intent. Once activity is replaced, only intents started
        // by the new activity are read, and any left on the old one are not followed.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            try {
                // An implicit intent is resolved through the package manager; if nothing matches,
                // following stops here.
                if (next.getComponent() == null) {
                    ResolveInfo found = activity.getPackageManager().resolveActivity(next, 0);
                    if (found == null) {
                        System.out.println("started " + next + ": nothing here handles it");
                        break;
                    }
                    next.setClassName(found.activityInfo.packageName, found.activityInfo.name);
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The started activity is given its intent, so it sees the extras the caller put
                // in.
                activity = Robolectric.buildActivity(type, next).setup().get();
                stack.push(activity);
                for (int i = 0; i < 50; i++) {
                    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                    Thread.sleep(20);
                }
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded ends following, and the activity started last
                // stays on top.
                System.out.println("started " + next.getComponent().getClassName() + ": not in the build yet");
                break;
            }
        }
        // Finishing activities are popped until a live one shows; for example, with [B, A] and B
        // finishing, A is printed. The last one is never popped, so it prints as "(finishing)".
        while (activity.isFinishing() && stack.size() > 1) {
            System.out.println("== finished: " + activity.getClass().getName());
            stack.remove(activity);
            activity = stack.peek();
        }
        System.out.println("== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        for (View root : roots(activity)) {
            print(root, "  ");
        }
        return activity;
    }

    /** The activity's window, then the dialogs showing. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new java.util.ArrayList<>(List.of(activity.getWindow().getDecorView()));
        // Dialogs in this list that are no longer showing are left out by the isShowing check.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.webkit.WebView) {
            System.out.println(indent + "[web page] " + ((android.webkit.WebView) view).getUrl() + idName(view));
        }
        // An empty TextView prints nothing. A Button is a TextView, so it prints here with a
        // prefix.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view instanceof Button ? "[button] " : "") + ((TextView) view).getText() + idName(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the printout is a flat list in tree order.
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        try {
            // Ids of 0 or less, such as View.NO_ID, give ""; an id with no resource entry throws,
            // and the catch below turns that into "". For example, an id named start_btn gives "
            // #start_btn".
            return view.getId() > 0 ? "  #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (Exception e) {
            return "";
        }
    }

    private static View find(View view, String key) {
        // Matches the id name in the same "  #" format idName builds, or the exact text. There is
        // no visibility check, unlike print, so a view that was not printed can still be tapped.
        // The search is depth-first and the first hit wins.
        if (idName(view).equals("  #" + key) || view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
