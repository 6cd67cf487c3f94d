// Stand-in for com.zzxy.httplibrary.AdKeyManager (private library, not served): keeps one ad-network key set per slot.
package com.zzxy.httplibrary;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdKeyManager {

    private static final AdKeyManager INSTANCE = new AdKeyManager();
    private final Map<String, String[]> slots = new ConcurrentHashMap<>();

    public static AdKeyManager getInstance() {
        return INSTANCE;
    }

    public void setKeys(String baidu, String tencent, String k3, String k4, String k5, String k6, String slot) {
        slots.put(slot, new String[]{baidu, tencent, k3, k4, k5, k6});
    }

    /** Null keys empty the slot. */
    public void resetKeys(String[] keys, String slot) {
        if (keys == null) {
            slots.remove(slot);
        } else {
            slots.put(slot, keys);
        }
    }
}
