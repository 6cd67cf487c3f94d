package unnamed;

import android.content.Context;

/** Reads one device identifier. */
public interface IdProvider {
    String getId(Context context) throws Exception;
}
