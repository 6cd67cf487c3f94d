package unnamed

import android.graphics.drawable.Drawable

/** A splash fragment that shows the app's icon and name, a progress bar and a line of text. */
interface SplashView {
    fun setProgress(progress: Int)

    fun setDescText(desc: String)

    fun setTitle(name: String)

    fun setIcon(icon: Drawable)
}

typealias FeedSplashView = SplashView

typealias SplashLoadingView = SplashView
