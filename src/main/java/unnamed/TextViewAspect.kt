/*
 * Updates an ad's call-to-action TextView as the SDK reports download progress. Each download
 * callback packs its label, this listener, the view and a join point built from its own static
 * call site into a closure. It then hands that closure to SensitiveTextAspect.onSetText. The call
 * sites are created once, when the class is initialised. The companion helpers take the same four
 * arguments and all just assign the text; SetTextClosure, used by onDownloadFinish, reaches
 * setTextOnFail.
 */
package unnamed

import android.widget.TextView
import com.anythink.china.api.ATAppDownloadListener
import com.anythink.core.api.ATAdInfo
import org.aspectj.lang.JoinPoint

/**
 * Download listener that rewrites the CTA TextView label on each download state change. Each
 * callback routes its text through SensitiveTextAspect, using a closure built from (listener, view,
 * text, join point).
 */
class TextViewAspect(private val view: TextView) : ATAppDownloadListener {

    // Join points of the TextView.setText calls made from the download callbacks
    companion object {
        /**
         * Each of these six is set once in initJoinPoints and used by exactly one download
         * callback.
         */
        private var onDownloadStartPoint: JoinPoint.StaticPart? = null
        private var onDownloadUpdatePoint: JoinPoint.StaticPart? = null
        private var onDownloadPausePoint: JoinPoint.StaticPart? = null
        private var onDownloadFinishPoint: JoinPoint.StaticPart? = null
        private var onDownloadFailPoint: JoinPoint.StaticPart? = null
        private var onInstalledPoint: JoinPoint.StaticPart? = null

        private fun initJoinPoints() {
            // All six sites share the same setText signature and differ only in the last argument
            // to makeMethodCallSite.
            val factory = Factory("JlNativeAd.kt", TextViewAspect::class.java)
            onDownloadStartPoint = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 192)
            onDownloadUpdatePoint = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 196)
            onDownloadPausePoint = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 200)
            onDownloadFinishPoint = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 204)
            onDownloadFailPoint = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 208)
            onInstalledPoint = factory.makeMethodCallSite("method-call",
                    factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 212)
        }

        /**
         * Runs when the class is initialised, which happens before any instance exists, so every
         * callback finds its call site already built.
         */
        init {
            initJoinPoints()
        }

        /**
         * All six helpers have this signature and only read view and text.
         */
        @JvmStatic
        fun applyText(listener: TextViewAspect, view: TextView, text: CharSequence, joinPoint: JoinPoint) {
            view.text = text
        }

        @JvmStatic
        fun updateText(listener: TextViewAspect, view: TextView, text: CharSequence, joinPoint: JoinPoint) {
            view.text = text
        }

        @JvmStatic
        fun changeText(listener: TextViewAspect, view: TextView, text: CharSequence, joinPoint: JoinPoint) {
            view.text = text
        }

        @JvmStatic
        fun showText(listener: TextViewAspect, view: TextView, text: CharSequence, joinPoint: JoinPoint) {
            view.text = text
        }

        @JvmStatic
        fun setTextOnFail(listener: TextViewAspect, view: TextView, text: CharSequence, joinPoint: JoinPoint) {
            view.text = text
        }

        @JvmStatic
        fun putText(listener: TextViewAspect, view: TextView, text: CharSequence, joinPoint: JoinPoint) {
            view.text = text
        }
    }

    override fun onDownloadFail(adInfo: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        // Each callback builds the array in the order listener, view, text, join point, matching
        // the indices the closure reads. The same text is both the label and the join point
        // argument, and all six callbacks pass the same value to linkClosureAndJoinPoint.
        SensitiveTextAspect.aspectOf().onSetText(ShowTextAdvice(arrayOf(this, view, "\u5f00\u59cb\u4e0b\u8f7d", Factory.makeJoinPointWithArg(onDownloadFailPoint, this, view, "\u5f00\u59cb\u4e0b\u8f7d"))).linkClosureAndJoinPoint(4112))
    }

    override fun onDownloadFinish(adInfo: ATAdInfo?, totalBytes: Long, fileName: String?, appName: String?) {
        // Uses SetTextClosure, whose run ends in setTextOnFail on this view.
        SensitiveTextAspect.aspectOf().onSetText(SetTextClosure(arrayOf(this, view, "\u7acb\u5373\u5b89\u88c5", Factory.makeJoinPointWithArg(onDownloadFinishPoint, this, view, "\u7acb\u5373\u5b89\u88c5"))).linkClosureAndJoinPoint(4112))
    }

    override fun onDownloadPause(adInfo: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        SensitiveTextAspect.aspectOf().onSetText(TextViewTask(arrayOf(this, view, "\u6062\u590d\u4e0b\u8f7d", Factory.makeJoinPointWithArg(onDownloadPausePoint, this, view, "\u6062\u590d\u4e0b\u8f7d"))).linkClosureAndJoinPoint(4112))
    }

    override fun onDownloadStart(adInfo: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        SensitiveTextAspect.aspectOf().onSetText(TextViewUpdater(arrayOf(this, view, "\u6682\u505c\u4e0b\u8f7d", Factory.makeJoinPointWithArg(onDownloadStartPoint, this, view, "\u6682\u505c\u4e0b\u8f7d"))).linkClosureAndJoinPoint(4112))
    }

    /**
     * Can fire many times during one download; the byte counts are not read, so each call writes
     * the same label instead of a progress value.
     */
    override fun onDownloadUpdate(adInfo: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        SensitiveTextAspect.aspectOf().onSetText(SetTextAdvice(arrayOf(this, view, "\u6682\u505c\u4e0b\u8f7d", Factory.makeJoinPointWithArg(onDownloadUpdatePoint, this, view, "\u6682\u505c\u4e0b\u8f7d"))).linkClosureAndJoinPoint(4112))
    }

    override fun onInstalled(adInfo: ATAdInfo?, fileName: String?, appName: String?) {
        // The label depends only on which callback fired; adInfo, fileName and appName are not
        // read in any callback.
        SensitiveTextAspect.aspectOf().onSetText(OpenAppTextClosure(arrayOf(this, view, "\u6253\u5f00\u5e94\u7528", Factory.makeJoinPointWithArg(onInstalledPoint, this, view, "\u6253\u5f00\u5e94\u7528"))).linkClosureAndJoinPoint(4112))
    }

}
