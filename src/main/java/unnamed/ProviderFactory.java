package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Picks the identifier provider for this device: the system's Android id. */
public final class ProviderFactory {
    public static IdProvider create(Context context) {
        return ctx -> Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
