// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView (not served by any registry). The popup is a full-window
// view held by a Dialog: the shadow around a content box that holds getImplLayoutId() inflated.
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
    lateinit var dialog: Dialog
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    private lateinit var contentBox: FrameLayout
    private lateinit var implView: View
    private var showing = false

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
    protected open fun initPopupContent() {
        val lp = contentBox.layoutParams
        if (getPopupWidth() > 0) lp.width = getPopupWidth()
        if (getPopupHeight() > 0) lp.height = getPopupHeight()
        contentBox.layoutParams = lp
    }

    /** Runs once the dialog holds the sized content, before onCreate (XPopup runs it before each show). */
    protected open fun beforeShow() {}

    /** Runs after onDismiss, when the popup is gone. */
    protected open fun doAfterDismiss() {
        onDestroy()
    }

    open fun show(): BasePopupView {
        if (showing) return this
        if (!::dialog.isInitialized) create()
        setBackgroundColor(popupInfo.shadowBgColor)
        dialog.setCancelable(popupInfo.dismissOnBackPressed)
        dialog.setCanceledOnTouchOutside(false)
        showing = true
        dialog.show()
        getPopupAnimator()?.run {
            initAnimator()
            animateShow()
        }
        onShow()
        return this
    }

    open fun dismiss() {
        if (showing) dialog.dismiss()
    }

    private fun create() {
        dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(this, ViewGroup.LayoutParams(-1, -1))
        dialog.window?.setLayout(-1, -1)
        // A back press cancels the dialog, which also ends here.
        dialog.setOnDismissListener {
            showing = false
            onDismiss()
            doAfterDismiss()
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
        initPopupContent()
        beforeShow()
        onCreate()
    }

    private fun limit(spec: Int, max: Int): Int {
        if (max <= 0) return spec
        val mode = MeasureSpec.getMode(spec)
        val size = if (mode == MeasureSpec.UNSPECIFIED) max else minOf(MeasureSpec.getSize(spec), max)
        return MeasureSpec.makeMeasureSpec(size, if (mode == MeasureSpec.EXACTLY) mode else MeasureSpec.AT_MOST)
    }
}
