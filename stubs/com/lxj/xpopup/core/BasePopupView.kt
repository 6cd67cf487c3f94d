// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served by any registry). The popup is a full-window
// view held by a Dialog: the shadow around a content box that holds getImplLayoutId() inflated.
// Kotlin, not Java: the Kotlin compiler does not read one of these member names from Java sources.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator

open class BasePopupView(context: Context) : FrameLayout(context) {
    @JvmField
    var popupInfo = PopupInfo()
    lateinit var ᨈ: Dialog
    @JvmField
    val ሯ = Handler(Looper.getMainLooper())
    private lateinit var contentBox: FrameLayout
    private lateinit var implView: View
    private var showing = false

    val dialog: Dialog? get() = if (::ᨈ.isInitialized) ᨈ else null
    val popupContentView: FrameLayout get() = contentBox
    /** The inflated getImplLayoutId(), or an empty frame without one. */
    val popupImplView: View get() = implView
    val isShow: Boolean get() = showing

    protected open fun getImplLayoutId(): Int = 0

    /** 0: no limit. */
    protected open fun getMaxWidth(): Int = popupInfo.maxWidth

    protected open fun getMaxHeight(): Int = popupInfo.maxHeight

    /** 0: the content's own size. */
    protected open fun getPopupWidth(): Int = 0

    protected open fun getPopupHeight(): Int = 0

    protected open val animationDuration: Int get() = 300

    protected open fun getPopupAnimator(): PopupAnimator? =
        popupInfo.popupAnimation?.let { ScaleAlphaAnimator(contentBox, animationDuration, it) }

    /** Runs once, on the first show, after the content is added and sized. */
    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    protected open fun onDestroy() {}

    /** Sizes the content box once the content is added. */
    protected open fun ᘅ() {
        val lp = contentBox.layoutParams
        if (getPopupWidth() > 0) lp.width = getPopupWidth()
        if (getPopupHeight() > 0) lp.height = getPopupHeight()
        contentBox.layoutParams = lp
    }

    /** Runs once the dialog holds the sized content, before onCreate. */
    protected open fun এ() {}

    /** Runs after onDismiss, when the popup is gone. */
    protected open fun ኬ() {
        onDestroy()
    }

    fun ಯ(): Boolean = isShow

    open fun show(): BasePopupView {
        if (showing) return this
        if (!::ᨈ.isInitialized) create()
        setBackgroundColor(popupInfo.shadowBgColor)
        ᨈ.setCancelable(popupInfo.dismissOnBackPressed)
        ᨈ.setCanceledOnTouchOutside(false)
        showing = true
        ᨈ.show()
        getPopupAnimator()?.run {
            initAnimator()
            animateShow()
        }
        onShow()
        return this
    }

    fun ᧈ(): BasePopupView = show()

    open fun dismiss() {
        if (showing) ᨈ.dismiss()
    }

    fun ሯ() = dismiss()

    private fun create() {
        ᨈ = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        ᨈ.setContentView(this, ViewGroup.LayoutParams(-1, -1))
        ᨈ.window?.setLayout(-1, -1)
        // A back press cancels the dialog, which also ends here.
        ᨈ.setOnDismissListener {
            showing = false
            onDismiss()
            ኬ()
        }
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
        contentBox = object : FrameLayout(context) {
            override fun onMeasure(widthSpec: Int, heightSpec: Int) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()))
            }
        }
        contentBox.isClickable = true
        addView(contentBox, LayoutParams(-1, -1))
        implView = if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), contentBox, false)
        else FrameLayout(context)
        contentBox.addView(implView)
        ᘅ()
        এ()
        onCreate()
    }

    private fun limit(spec: Int, max: Int): Int {
        if (max <= 0) return spec
        val mode = MeasureSpec.getMode(spec)
        val size = if (mode == MeasureSpec.UNSPECIFIED) max else minOf(MeasureSpec.getSize(spec), max)
        return MeasureSpec.makeMeasureSpec(size, if (mode == MeasureSpec.EXACTLY) mode else MeasureSpec.AT_MOST)
    }
}
