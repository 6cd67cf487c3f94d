/*
 * Centered popup that shows the title and message of a QuWeiDaPeiBean; its confirm button closes
 * the popup and then runs queRenBlock. The texts are copied from bean when onCreate binds the
 * views, so assigning a new bean afterwards changes nothing on screen until onCreate runs again.
 */
package com.garrilix.qwdp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.gallalor.library.tool.R
import com.hjq.shape.view.ShapeTextView
import com.garrilix.qwdp.bean.QuWeiDaPeiBean
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class QuWeiDaPeiDialog(context: Context, var bean: QuWeiDaPeiBean, private var queRenBlock: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.tool_quweidapei_dialog
    }

    /**
     * Bound in onCreate; reading these fields earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tvTitle: TextView
    lateinit var tvMsg: TextView
    lateinit var btnQueRen: ShapeTextView

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tvTitle)
        tvMsg = findViewById(R.id.tvMsg)
        btnQueRen = findViewById(R.id.btnQueRen)

        btnQueRen.setOnClickListener {
            // dismiss() is called before queRenBlock runs.
            dismiss()
            queRenBlock()
        }
        tvTitle.setText(bean.title)
        tvMsg.setText(bean.msg)

    }

    companion object {
        /** Around-advice body of the woven title setText: sets the text as the call would. */
        @JvmStatic
        fun setTitleTextAdvice(dialog: QuWeiDaPeiDialog, view: TextView, text: CharSequence, point: org.aspectj.lang.JoinPoint) {
            // Arguments other than view and text are ignored.
            view.text = text
        }
    }
}
