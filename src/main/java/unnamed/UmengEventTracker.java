/*
 * Sends Umeng analytics events through MobclickAgent from a lazily created singleton, attaching
 * one "type" attribute to each event. Every call is logged first. A call is skipped when the
 * context or a required string is missing. Any exception from the send is printed and swallowed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengEventTracker {

  private static String TAG = "UmengUtil";

  private static UmengEventTracker instance;

  public static UmengEventTracker getInstance() {
    if (instance == null) {
      // The second null check inside the lock stops two threads that both passed the first check
      // from each creating an instance.
      synchronized (UmengEventTracker.class) {
        if (instance == null) {
          instance = new UmengEventTracker();
        }
      }
    }
    return instance;
  }

  public void onEventWithType(Context context, String eventId, String type) {
    LogUtil.d(TAG, eventId + " : " + type);
    // TextUtils.isEmpty treats null and "" alike, so an empty type or event id also skips the
    // send.
    if (context == null || TextUtils.isEmpty(type) || TextUtils.isEmpty(eventId)) {
      return;
    }
    try {
      HashMap<String, String> map = new HashMap<>();
      map.put("type", type);
      MobclickAgent.onEvent(context.getApplicationContext(), eventId, map);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onEvent(Context context, String eventId) {
    LogUtil.d(TAG, eventId);
    if (context == null || TextUtils.isEmpty(eventId)) {
      return;
    }
    try {
      // The type attribute here is "old" or "new", chosen by VersionUtil rather than by the
      // caller.
      boolean isOldVersion = VersionUtil.isOldVersion();
      HashMap<String, String> map = new HashMap<>();
      map.put("type", isOldVersion ? "old" : "new");
      MobclickAgent.onEvent(context.getApplicationContext(), eventId, map);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
