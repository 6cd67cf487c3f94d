/*
 * Builds the quick-login SDK's UI config for a centred dialog. The dialog size comes from the
 * screen size in dp, and one vertical step derived from that size places the masked number, the
 * slogan, the login button and a custom "other phone" link. Two TextViews are built here and
 * handed to the SDK as custom views, and only the second one carries the caller's listener. The
 * two protocol links have app parameters appended before they are set.
 */
package com.common.withdraw.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper
import unnamed.WebUrlHelper

object LoginUiConfigFactory {

    /**
     * The listener is passed only with the "other phone" view, and the returned config is built
     * against the given context.
     */
    fun createUiConfig(
        context: Context,
        listener: LoginUiHelper.CustomViewListener
    ): UnifyUiConfig {
        // 自定义弹窗宽高
        val dialogWidth = (getScreenWidth(context) * 0.8).toInt()
        // With a 360 x 800 dp screen, the dialog is 288 x 480.
        val dialogHeight = (getScreenHeight(context) * 0.6).toInt()

        //title栏高度
        val navHeight = 48
        //手机掩码顶部与logo底部位置 间距
        val marginStep = (dialogHeight - navHeight) / 10
        val tipsText =
            TextView(context)
        //提示文案
        tipsText.text =
            "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        // Extra line spacing is taken in px, so the 3 dp value is converted first.
        tipsText.setLineSpacing(3f.dpToPx(context).toFloat(), 1f)
        tipsText.setTextColor(Color.parseColor("#666666"))
        tipsText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // Wraps content with 15 dp side margins, so long tip text wraps inside the dialog rather
        // than touching its edges.
        val tipsTextLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        //marginLeft  marginTop  marginRight  marginBottom
        tipsTextLayout.setMargins(
            15f.dpToPx(context),
            5f.dpToPx(context),
            15f.dpToPx(context),
            0
        )
        tipsTextLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsText.layoutParams = tipsTextLayout


        val otherText =
            TextView(context)

        //其他手机号认证
        otherText.text = "其他手机认证"
        otherText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        otherText.setTextColor(Color.parseColor("#3882FF"))
        val otherLayout = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Unlike the SDK offsets below, this margin is converted to px. With a step of 43 it is 25
        // + 43 * 6 = 283 dp, six steps down from the top of the custom-view area.
        otherLayout.setMargins(
            0,
            (25 + marginStep * 6f).dpToPx(context),
            0,
            0
        )
        // Centred horizontally, so only the top margin decides where the link sits.
        otherLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherText.layoutParams = otherLayout

        // Offsets and sizes here are passed as plain numbers without dpToPx, except for the
        // navigation icon margin. The dialog takes the width and height computed above, and the
        // navigation height of 48 is the value marginStep assumes.
        return UnifyUiConfig.Builder()
            .setStatusBarColor(Color.parseColor("#ffffff"))
            .setStatusBarDarkColor(true)
            .setNavigationHeight(48)
            .setNavTitleSize(19)
            .setNavigationTitle("温馨提示")
            .setNavigationIcon("yidun_dialog_close")
            .setNavigationIconGravity(Gravity.RIGHT)
            .setNavigationTitleColor(Color.parseColor("#333333"))
            .setNavTitleBold(false)
            .setNavigationIconMargin(16f.dpToPx(context))
            .setHideLogo(true)
            .setMaskNumberColor(Color.parseColor("#333333"))
            .setMaskNumberSize(26)
            .setMaskNumberTypeface(Typeface.SERIF)
            .setMaskNumberTopYOffset(marginStep * 2 + 25)
            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#999999"))
            .setSloganTopYOffset(marginStep * 3 + 35)
            .setLoginBtnText("一键认证")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt")
            .setLoginBtnWidth(200)
            .setLoginBtnHeight(42)
            .setLoginBtnTextSize(15)
            .setLoginBtnTopYOffset(marginStep * 4 + 35)
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocolLink(WebUrlHelper.appendAppParams("http://cdnimg.example/static/qidongxieyi/index.html#/?type=1"))
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link(WebUrlHelper.appendAppParams("http://cdnimg.example/static/qidongxieyi/index.html#/?type=3"))
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(Color.parseColor("#999999"))
            .setPrivacyProtocolColor(Color.parseColor("#3882FF"))
            .setPrivacySize(13)
            .setPrivacyBottomYOffset(24)
            .setPrivacyMarginLeft(30)
            .setPrivacyMarginRight(30)
            .setPrivacyTextMarginLeft(3)
            .setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(20)
            .setPrivacyCheckBoxHeight(20)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyState(false)
            .setHidePrivacySmh(false)
            .setCheckedImageName("yidun_dialog_check_cus")
            .setUnCheckedImageName("yidun_dialog_uncheck_cus")
            .setProtocolPageNavTitle(
                "移动服务及隐私协议",
                "联通服务及隐私协议",
                "电信服务及隐私协议"
            )
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
            .setDialogMode(true, dialogWidth, dialogHeight, 0, 0, false)
            .setProtocolDialogMode(true)
            .setBackgroundImage("yidun_dialog_bg")
            .setProtocolBackgroundImage("yidun_dialog_bg")
            .setActivityTranslateAnimation("yd_dialog_fade_in", "yd_dialog_fade_out")
            .addCustomView(tipsText, "tipsTv", 0, null)
            .addCustomView(otherText, "other_btn", 0, listener)
            .build(context)
    }
}
