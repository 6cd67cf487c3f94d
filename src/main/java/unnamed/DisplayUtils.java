/*
 * Reads screen dimensions in pixels: the real display height, found by calling
 * Display.getRealMetrics through reflection, and the width from the app's resource display
 * metrics.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public final class DisplayUtils {

  public static int getRealHeight(Context context) {
    WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    int height = 0;

    try {
      // Reflection keeps the call working where getRealMetrics is not directly reachable; any
      // failure is printed and the method returns 0 instead of a height.
      Class.forName("android.view.Display").getMethod("getRealMetrics", new Class[]{DisplayMetrics.class}).invoke(windowManager.getDefaultDisplay(), new Object[]{metrics});
      height = metrics.heightPixels;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return height;
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
