package unnamed

import android.animation.Animator
import android.view.View

/**
 * Builds the animators to play on one view, returned as an array.
 */
interface AnimatorFactory {
    /**
     *@param target 执行动画的view
     *@return 需要执行的动画集合
     */
    fun createAnimators(target: View): Array<Animator>
}
