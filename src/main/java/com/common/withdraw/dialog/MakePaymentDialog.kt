/*
 * Shows a centered popup, as wide as the screen, that reports a payout result. Its colors, icon
 * and texts depend on whether payType is 2, and flipMoneyTv animates the amount up from zero. The
 * constructor only stores its arguments. beforeShow binds the inflated layout, styles it, may
 * place a banner ad and wires the two buttons. The callback gets 0 from the close icon and 2 from
 * onDismiss. The confirm button dismisses and, for amounts above 1, opens WebViewActivity at
 * serviceUrl and calls ReadProtocolReporter.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogMakePaymentBinding
import com.garrilix.common.app.AppContext
import com.garrilix.common.base.BaseCenterPopupView
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.webview.WebViewActivity
import unnamed.DensityUtils
import unnamed.ReadProtocolReporter
import unnamed.AdDisplayHelper
import unnamed.SensitiveTextAspect
import org.aspectj.lang.JoinPoint
import android.widget.TextView

@SuppressLint("ViewConstructor")
class MakePaymentDialog : BaseCenterPopupView {
    private var payType = 1 //1:微信  2:zfb
    /**
     * Receives 0 when the close icon is tapped and 2 from onDismiss; it does nothing until the
     * constructor replaces it.
     */
    private var callback: (Int) -> Unit = {}
    private var statusText:String?=""
    /**
     * Kept as text. Each use parses it with toFloatOrNull and treats an unparseable value as 0, so
     * such amounts keep the close icon and skip the service page.
     */
    private var amount:String="0"
    private var hintText:String?=""
    private var adCode:String?=""
    private var serviceUrl:String?=""
    /**
     * Only one of two conditions for the ad; the remote config switch checked in beforeShow must
     * also be on.
     */
    private var isShowAd:Boolean=false

    constructor(
        context: Context,
        payType: Int,
        callback: (Int) -> Unit,
        statusText:String?,
        amount:String,
        hintText:String?,
        adCode:String?,
        isShowAd:Boolean,
        serviceUrl:String?
    ) : super(context) {
        this.payType = payType
        this.callback = callback
        this.statusText = statusText
        this.amount=amount
        this.hintText=hintText
        this.adCode=adCode
        this.isShowAd=isShowAd
        this.serviceUrl=serviceUrl
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_payment
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth(context)
    }

    override fun getPopupWidth(): Int {
        return DensityUtils.getScreenWidth(context)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Reports 2 whenever the base class runs onDismiss, so if dismiss leads here the caller
        // may see 2 right after 0 from the close icon.
        callback.invoke(2)
    }

    @SuppressLint("CutPasteId")
    override fun beforeShow() {
        super.beforeShow()
        dialog?.apply {
            val wlp: WindowManager.LayoutParams? = dialog?.window?.attributes
            wlp!!.dimAmount = 0.7f //0~1。   0：全透明  1：全黑
            dialog?.window?.attributes = wlp
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Binds the already inflated popupImplView; if binding returns null, all styling and
        // listener setup below is skipped.
        val mBinding = DataBindingUtil.bind<DialogMakePaymentBinding>(popupImplView)
        mBinding?.apply {
            val shapeDrawableBuilder = shapeBg.shapeDrawableBuilder
            // Any payType other than 2 takes the second color, and the same holds for the icon,
            // stroke color and backgrounds below.
            shapeDrawableBuilder.setSolidColor(
                Color.parseColor(
                    if (payType == 2) "#1576FB" else "#1CBB20"
                )
            )
            shapeDrawableBuilder.intoBackground()

            // Both the constructor flag and the dialog-bottom switch in AppConfigModel must be
            // true before showAd runs; otherwise ttAdContainer keeps its layout visibility.
            if(isShowAd==true){
                if(AppConfigModel.config.isDialog_bottom_ad_switch()){
                    showAd(ttAdContainer)
                }
            }

            // Texts go through SensitiveTextAspect.aroundSetText instead of a direct setText, so
            // the aspect wraps each assignment, and the companion's applyTextToTextView does the
            // actual write.
            SensitiveTextAspect.aspectOf().aroundSetText(MakePaymentTitleTextSetter(setTextState(this@MakePaymentDialog, payTypeTv, if(payType == 2) "zfb;tx;" else "微信tx;")).linkClosureAndJoinPoint(4112))
            payTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (payType == 2) R.mipmap.icon_success_zfb else R.mipmap.icon_success_wx,
                0,
                0
            )
            ensureTv.setStrokeColor(context.resources.getColor(if (payType == 2) R.color.color_0D3881 else R.color.color_0A4B0E))
            ensureTv.setBackgroundResource(if (payType == 2) R.mipmap.icon_withdraw_success_blue else R.mipmap.icon_withdraw_success_green)
            // Null hint and status texts become empty strings through orEmpty, so the views are
            // cleared rather than given null.
            SensitiveTextAspect.aspectOf().aroundSetText(MakePaymentHintTextSetter(setTextState(this@MakePaymentDialog, hintTv, hintText.orEmpty())).linkClosureAndJoinPoint(4112))
            SensitiveTextAspect.aspectOf().aroundSetText(MakePaymentStrokeTextSetter(setTextState(this@MakePaymentDialog, ensureTv, statusText.orEmpty())).linkClosureAndJoinPoint(4112))
            moneyTv.setText(amount + "yuan;")
            // Amounts above 1 hide the close icon, which leaves the confirm button as the only way
            // out; amounts of 1 or less, or unparseable ones, show it.
            closeIv.visibility=if(amount.toFloatOrNull()?:0f>1f) View.GONE else
                View.VISIBLE
            flipMoneyTv.setCharDefaultBackground(if(payType==2)R.drawable.bg_ff55adff_radius_6 else R.drawable.bg_ff17aa33_radius_6)
            val money = amount.toFloatOrNull()?:0f
            // Starts at 0.05 and grows in whole steps until money / x drops below 30. For money
            // 10, 10 / 0.05 is 200, then 10 / 1.05 ≈ 9.5 stops at x = 1.05. Money 100 ends at x =
            // 4.05 (100 / 3.05 ≈ 32.8, 100 / 4.05 ≈ 24.7). Money 1 keeps 0.05.
            var x = 0.05f
            while (money / x >= 30) x += 1

            // Whole amounts of 100 or more show no decimals (150 → "150"); everything else keeps
            // two (99 → "99.00", 100.5 → "100.50").
            val numberFormat = if (money >= 100f && money - money.toInt() == 0f) "%.0f" else "%.2f"
            if (amount.split(".").size >= 2) {
                flipMoneyTv.setText(
                    0f,
                    money,
                    1000L, x, numberFormat
                )
            } else {
                flipMoneyTv.setText(
                    0f,
                    money,
                    1000L, x, numberFormat
                )
            }
            //取消
            closeIv.setOnClickListener { view -> onCancelClicked(view) }
            //服务
            ensureTv.setOnClickListener{v->onServiceClicked(v)}

            Log.e("devuser","isShowAd:"+isShowAd)
            Log.e("devuser","isDialog_bottom_ad_switch:"+AppConfigModel.config.isDialog_bottom_ad_switch())
        }
    }

    //展示广告

    private fun showAd(adLayout: FrameLayout) {
        // When AppContext reports isCpAllowed as false, the container is hidden and no ad is
        // requested.
        if(!AppContext.instance.isCpAllowed()){
            adLayout.visibility = View.GONE
            return
        }
        Log.e("devuser","context:"+context)
        // A context that is not an Activity leaves the container unchanged and loads nothing; a
        // null adCode is passed on as an empty string.
        if (context is Activity) {
            Log.e("devuser","展示信息流")
            AdDisplayHelper.showBannerAd(
                context as Activity,
                adLayout,
                adCode ?: ""
            )
        }
    }


    override fun getPopupHeight(): Int {
       return 0
    }


    private fun onCancelClicked(view: View) {
        // Reports 0 before dismissing, so the caller learns of the cancel before any dismissal
        // handling runs.
        callback.invoke(0)
        dismiss()
    }


    private fun onServiceClicked(view: View) {
        // Dismisses first. Only amounts above 1 then open the page, so at 1 or below this button
        // just closes the popup.
        dismiss()
        val am =amount.toFloatOrNull()?:0f

        if(am>1f){
            val intent = Intent(context, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Url", serviceUrl) //传递URL参数
            bundle.putString("Task", "Login") //传递默认参数
            bundle.putString("Title", "客服反馈")
            intent.putExtras(bundle)
            context.startActivity(intent)
            // Reached only in the above-1 case, after startActivity has been called.
            ReadProtocolReporter.getInstance().report()
        }
    }

    companion object {
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun applyTextToTextView(dialog: MakePaymentDialog?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }
    }
}
