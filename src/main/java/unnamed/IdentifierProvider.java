/*
 * Returns an identifier from a lazily created IdProvider. getIdentifier rejects a null context and
 * the main thread, runs initialize once, and then asks the provider for the id. Null comes back
 * whenever the factory gave no provider or getId throws. The initialized flag keeps
 * ProviderFactory.create from running again even when it returned null.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public class IdentifierProvider {
    public static IdProvider helper;
    public static boolean initialized;

    /**
     * Synchronized on the class, so only one thread at a time can call getId through here.
     */
    public static synchronized String getIdentifier(Context context) {
        String id;
        if (context == null) {
            throw new RuntimeException("Context is null");
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        } else {
            initialize(context);
            if (helper != null) {
                try {
                    id = helper.getId(context);
                } catch (Exception e) {
                    // Any exception from getId becomes a null result, so callers cannot tell a
                    // failure from a missing provider.
                    return null;
                }
            } else {
                id = null;
            }
            return id;
        }
    }

    public static void initialize(Context context) {
        // Checks without the lock first, then again inside it, so only the first caller reaches
        // create and later calls skip the lock.
        if (helper == null && !initialized) {
            synchronized (IdentifierProvider.class) {
                if (helper == null && !initialized) {
                    helper = ProviderFactory.create(context);
                    // Set even when create returned null, so a factory that yields no provider is
                    // not retried.
                    initialized = true;
                }
            }
        }
    }
}
