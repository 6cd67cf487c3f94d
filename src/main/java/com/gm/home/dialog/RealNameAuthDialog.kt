/*
 * Collects a name and an ID number in a full-screen popup and passes the outcome to callback as
 * (code, name, idCard). onCreate dims the window, builds the labels and wires two buttons, then
 * sets pan mode for the keyboard again after a delay. The popup never dismisses itself. Code 0
 * with empty strings means closed, and code 1 carries the entered values.
 */
package com.gm.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.home.activity.R
import com.home.activity.databinding.DialogRealNameAuthBinding
import com.garrilix.common.app.AppContext
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.ClickGuard
import unnamed.DensityUtils
import unnamed.DisplayUtils

@SuppressLint("ViewConstructor")
class RealNameAuthDialog(
    activity: Activity,
    private val callback: (Int, String, String) -> Unit
) : FullScreenPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_real_name_auth

    override fun getMaxWidth(): Int = DensityUtils.getScreenWidth(AppContext.context)

    override fun getPopupWidth(): Int = DensityUtils.getScreenWidth(context)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let { dialog ->
            val params = dialog.window?.attributes
            params!!.dimAmount = 0.7f
            // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard,
            // rather than resizing the layout.
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            dialog?.window?.attributes = params
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        val binding = DataBindingUtil.bind<DialogRealNameAuthBinding>(contentView)
        if (binding != null) {
            // The labels are built from HTML so the leading asterisk can have a different colour
            // from the label text.
            binding.nameText.text = Html.fromHtml("<font color='#F76C6C'>*</font><font color='#8C4E28'>姓名：</font>")
            binding.idCardText.text = Html.fromHtml("<font color='#F76C6C'>*</font><font color='#8C4E28'>证件号：</font>")

            binding.closeImage.setOnClickListener {
                callback.invoke(0, "", "")
            }

            binding.ensureButton.setOnClickListener {
                // When ClickGuard.isAllowed returns false, the tap is ignored and no callback is
                // made.
                if (!ClickGuard.isAllowed()) return@setOnClickListener

                // Both values are trimmed but not validated here, so empty strings can reach the
                // callback together with code 1.
                val name = binding.nameEdit.text.toString().trim()
                val idCard = binding.idCardEdit.text.toString().trim()
                callback.invoke(1, name, idCard)
            }
        }
        // Sets the same soft input mode again directly on the window, one second after creation.
        handler.postDelayed({
            val win = dialog.window
            win!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }, 1000)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        popupContentView.layoutParams = popupContentView.layoutParams.apply {
            // Uses the real display height so the content spans the full screen.
            height = DisplayUtils.getRealHeight(AppContext.context)
        }
    }
}
