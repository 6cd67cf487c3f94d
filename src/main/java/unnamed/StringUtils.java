package unnamed;

import android.text.TextUtils;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Log text as sent to the gateway: the project's payload encoding. */
    public static String encode(String text) {
        return EncodeUtils.encode(text);
    }
}
