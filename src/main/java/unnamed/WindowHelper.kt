package unnamed

import android.view.Window
import android.view.WindowManager

object WindowHelper {
    /** Game window: hardware accelerated, keeps the screen on. */
    @JvmStatic
    fun setup(window: Window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
