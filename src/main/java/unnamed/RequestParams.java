package unnamed;

import com.garrilix.common.app.AppContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Form fields and headers of the game requests: every request carries the user's uid and the
 * channel. A page argument that is a JSON object is sent field by field, any other as "id".
 */
public class RequestParams {

    public static Map<String, String> getCommonParams() {
        Map<String, String> map = new HashMap<>();
        String uid = UserManager.getInstance().getUid();
        map.put("uid", uid == null ? "" : uid);
        map.put("channel", AppContext.channel);
        return map;
    }

    public static Map<String, String> getParams(String id) {
        Map<String, String> map = getCommonParams();
        if (id == null || id.isEmpty()) return map;
        try {
            JsonElement json = JsonParser.parseString(id);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    map.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
                return map;
            }
        } catch (Exception ignored) {
        }
        map.put("id", id);
        return map;
    }

    public static Map<String, String> getExtraParams(String type) {
        Map<String, String> map = getCommonParams();
        map.put("type", type == null ? "" : type);
        return map;
    }

    /** Headers: the uid, and the channel when asked for (withToken, withChannel). */
    public static Map<String, String> getSignedParams(boolean withToken, boolean withChannel) {
        Map<String, String> map = new HashMap<>();
        String uid = UserManager.getInstance().getUid();
        if (withToken) map.put("uid", uid == null ? "" : uid);
        if (withChannel) map.put("channel", AppContext.channel);
        return map;
    }
}
