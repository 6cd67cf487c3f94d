/*
 * Converts typed ASCII letters to lowercase, uppercase or first-letter-uppercase. initView sets up
 * the status bar area and back button, then wires the three buttons. Each click trims the input
 * and rejects anything that is not purely letters with an error message. Otherwise it writes the
 * converted text to the output field, and nothing is kept between clicks.
 */
package com.garrilix.qwdp.ui.fragment

import android.os.Bundle
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.qwdp.databinding.FragmentCapsConvertBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ErrorLogger
import unnamed.StatusBarHelper
import unnamed.setViewHeight
import java.util.Locale

class ToolboxCapsConvertFragment : BaseDbFragment<BaseViewModel, FragmentCapsConvertBinding>(){

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.makeStatusBarTransparent(mActivity)
        StatusBarHelper.setStatusBarLightMode(mActivity)
        // 占位视图高度设为状态栏高度
        mDatabind.flStatusBar.setViewHeight(StatusBarHelper.getStatusBarHeight(mActivity))

        mDatabind.btnBack.setOnClickListener { mActivity.finish() }

        setInputHint()

        bindConvertButtons()
    }

    private fun setInputHint() {
        mDatabind.input.hint = "请输入字母"
    }

    private fun bindConvertButtons() {
        // 小写
        mDatabind.convertLower.setOnClickListener {
            // Leading and trailing whitespace is dropped before validation, so "  abc " passes as
            // "abc", while inner spaces still fail.
            val inputText = mDatabind.input.text?.trim().toString()

            if (!isAlphabetic(inputText)) {
                ErrorLogger.showError("您的输入有误，请重新输入")
                return@setOnClickListener
            }

            // Locale.ROOT keeps the case mapping independent of the device language.
            mDatabind.output.setText(inputText.lowercase(Locale.ROOT))
        }

        // 大写
        mDatabind.convertUpper.setOnClickListener {
            val inputText = mDatabind.input.text?.trim().toString()

            if (!isAlphabetic(inputText)) {
                ErrorLogger.showError("您的输入有误，请重新输入")
                return@setOnClickListener
            }

            mDatabind.output.setText(inputText.uppercase(Locale.ROOT))
        }

        // 首字母大写
        mDatabind.convertUpperFirst.setOnClickListener {
            val inputText = mDatabind.input.text?.trim().toString()

            if (!isAlphabetic(inputText)) {
                ErrorLogger.showError("您的输入有误，请重新输入")
                return@setOnClickListener
            }

            // Only the first character changes, so "hELLO" becomes "HELLO" and the rest keeps its
            // case.
            val formattedText = inputText.replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }

            mDatabind.output.setText(formattedText)
        }
    }


    /**
     * Accepts one or more ASCII letters only, so empty input, digits, spaces and accented letters
     * all return false.
     */
    private fun isAlphabetic(text: String): Boolean {
        return text.matches("^[a-zA-Z]+$".toRegex())
    }

}
