/*
 * Centered popup for adding a travel list item: the user types a title and a message, and live
 * counters show each length. On confirm, the dialog checks that both fields are non-empty, closes,
 * and passes a new LvXingItem to queRenBlock. Views are bound in onCreate, so the lateinit fields
 * can be used only after it runs. Each counter is rebuilt on every text change, and highlightText
 * colors its count part.
 */
package com.garrilix.qwdp.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.gallalor.library.tool.R
import com.garrilix.common.helper.ToastHelper
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LvXingItem

/**
 * 添加旅行清单弹窗
 */
@SuppressLint("ViewConstructor")
class AddLvXingDialog(context: Context, private var queRenBlock: (item: LvXingItem) -> Unit) :
    CenterPopupView(context) {
    /**
     * Layout whose ids onCreate looks up; an id missing from it makes the matching assignment
     * fail.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.tool_add_lvxing_dialog
    }

    lateinit var btnQuXiao: TextView
    lateinit var btnQueRen: TextView
    lateinit var etTitle: com.hjq.shape.view.ShapeEditText
    lateinit var etMsg: com.hjq.shape.view.ShapeEditText

    lateinit var tvTitleNum: TextView
    lateinit var tvMsgNum: TextView
    override fun onCreate() {
        super.onCreate()
        btnQuXiao = findViewById(R.id.btnQuXiao)
        btnQueRen = findViewById(R.id.btnQueRen)
        etTitle = findViewById(R.id.etTitle)
        etMsg = findViewById(R.id.etMsg)
        tvTitleNum = findViewById(R.id.tvTitleNum)
        tvMsgNum = findViewById(R.id.tvMsgNum)

        btnQuXiao.setOnClickListener {
            dismiss()
        }
        btnQueRen.setOnClickListener {
            // The checks run in order, so with both fields empty only the title toast shows;
            // whitespace-only text passes because only emptiness is tested.
            if (etTitle.text.isNullOrEmpty()) {
                ToastHelper.showToast("请输入标题")
                return@setOnClickListener
            }
            if (etMsg.text.isNullOrEmpty()) {
                ToastHelper.showToast("请输入旅行清单")
                return@setOnClickListener
            }
            // dismiss() runs first. The item is then built from the fields' current text and handed to
            // queRenBlock.
            dismiss()
            queRenBlock(
                LvXingItem(title = etTitle.text.toString(), msg = etMsg.text.toString())
            )
        }
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Length counter: 5 characters give "5/20", and null gives "0/20". This code only
                // shows the length; it does not cap it.
                val numString = s?.length?.toString() ?: "0"
                val content = "$numString/20"
                val spanColors = Color.parseColor("#FF434C4D")
                highlightText(tvTitleNum, content, numString, spanColors)
            }
        })
        etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val numString = s?.length?.toString() ?: "0"
                // Same counter for the message against 100, e.g. "37/100".
                val content = "$numString/100"
                val spanColors = Color.parseColor("#FF434C4D")
                highlightText(tvMsgNum, content, numString, spanColors)

            }
        })
    }
    /**
     * Colors targetText within fullText and shows the result. The counters pass the count that
     * begins fullText, so indexOf returns 0; for "12/20" the span covers indices 0 to 2, coloring
     * "12" and leaving "/20" plain.
     */
    fun highlightText(textView: TextView, fullText: String, targetText: String, highlightColor: Int) {
        val spannableString = SpannableString(fullText)

        val startIndex = fullText.indexOf(targetText)
        val endIndex = startIndex + targetText.length

        val colorSpan = ForegroundColorSpan(highlightColor)
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.setText(spannableString)
    }
    companion object {
        /** Around-advice body of the woven setText: sets the text as the call would. */
        @JvmStatic
        fun setTextAdvice(dialog: AddLvXingDialog, view: TextView, text: CharSequence, point: org.aspectj.lang.JoinPoint) {
            // The dialog and join point arguments are unused; only the view's text is set.
            view.text = text
        }
    }
}
