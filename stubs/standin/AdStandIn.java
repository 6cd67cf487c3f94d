// Stand-in helper for the TopOn (AnyThink) ad SDK stand-in: delivers its callbacks on the main thread, and
// fails every load when the system property standin.ad.fail is "true".
package standin;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public final class AdStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {}

    public static boolean loadFails() {
        return Boolean.getBoolean("standin.ad.fail");
    }

    public static AdError noFill() {
        return new AdError("4001", "no fill (standin.ad.fail=true)");
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
