/*
 * Runs the client side of a withdrawal flow. It watches the view model's LiveData and turns each
 * signal into a dialog, an ad or a call back into the view model. For a big withdrawal it first
 * shows a verify dialog, then goes on to captcha or phone verification. The video signal shows an
 * ad dialog, and closing that dialog plays a reward video. When the reward finishes, or a
 * ContinueWithdrawEvent arrives over EventBus, the withdrawal resumes by withdrawType, but only
 * while the view model's withdrawing flag is set.
 */
package com.daltalin.gm.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.anythink.core.api.ATAdInfo
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.common.withdraw.dialog.TransparentDialog
import com.garrilix.common.model.AppConfigModel
import com.daltalin.gm.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdSwitches
import unnamed.ContinueWithdrawEvent
import unnamed.DensityUtils
import unnamed.SensitiveInflaterFactory
import unnamed.RequestPermission
import unnamed.RewardAdListener
import unnamed.RewardVideoManager
import unnamed.SafeRunner
import unnamed.ActivityHelper
import unnamed.WordFilter

/**
 * Subclasses supply the view model and binding types. The view model must be a
 * WithdrawBaseViewModel because the observers read its LiveData and its flags withdrawing,
 * withdrawType and captchaShown.
 */
abstract class WithdrawBaseDbActivity<VM : WithdrawBaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

    /**
     * Created on the first ad and reused after that, so repeated video signals show the same
     * dialog instance. It stays null until then.
     */
    private var fragment: AtmWithDrawADDialogFragment? = null
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    fun setView(view: View?) {
    }

    override fun createObserver() {
        SafeRunner.execute {
            observeViewModel()
        }
    }

    private fun observeViewModel() {
        mViewModel.payTypeLiveData.observe(this) {
            SafeRunner.execute {
                showPayBindDialog(it)
            }
        }
        // captchaShown gates the verify dialog for big withdrawals. Once showVerifyDialog has set
        // it, later emissions skip the dialog. Small withdrawals always go straight to captcha
        // verification.
        mViewModel.captchaRequiredLiveData.observe(this) {
            val bean = mViewModel.withdrawInfo
            // 大额提现且未验证时先弹出验证弹窗
            if (bean?.isBig == true && !mViewModel.captchaShown) {
                SafeRunner.execute {
                    showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent ?: "", 0)
                }
            } else {
                mViewModel.startCaptchaVerify()
            }
        }
        // Uses the same gate as the captcha observer but passes authType 1, so the dialog's button
        // leads to the phone-state permission path instead of the captcha.
        mViewModel.phoneVerifiedLiveData.observe(this) {
            val bean = mViewModel.withdrawInfo
            if (bean?.isBig == true && !mViewModel.captchaShown) {
                SafeRunner.execute {
                    showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent ?: "", 1)
                }
            } else {
                authPermission()
            }
        }
        mViewModel.dismissLiveData.observe(this) {
        }
        // showType is always 2 here, so showWithAmount receives true as its last argument.
        mViewModel.videoLiveData.observe(this) {
            showWithdrawAd(mViewModel.withdrawInfo?.money.toString(), 2)
        }
        mViewModel.withdrawResultLiveData.observe(this) {
        }
    }

    /**
     * 展示提现广告弹窗
     */
    private fun showWithdrawAd(money: String, showType: Int) {
        // With ads disabled the method returns before any dialog or video, so the reward path that
        // resumes the withdrawal is not started from here.
        if (!AdSwitches.isAdEnabled()) return

        if (fragment == null) {
            fragment = AtmWithDrawADDialogFragment.newInstance()
        }

        // The dialog is shown only when it is not already active. The dismiss listener below is
        // still replaced on every call, so only the latest one plays the video.
        if (fragment?.isActive == false) {
            fragment?.showWithAmount(
                supportFragmentManager,
                javaClass.simpleName, money, showType == 2
            )
        }

        fragment?.setDismissListener {
            showRewardVideo(this, mViewModel.withdrawScene)
        }
    }

    /**
     * 观看激励视频，结束后继续提现
     */
    private fun showRewardVideo(activity: Activity, type: Int) {
        RewardVideoManager.show(activity, WordFilter.replaceWords("tx;前视频"), object : RewardAdListener {
            override fun onRewardFinish(info: ATAdInfo?) {
                super.onRewardFinish(info)
                // A reward that arrives after the withdrawal has ended does nothing. withdrawType
                // 0 or 1 picks the verification call, and any other value does nothing.
                if (!mViewModel.withdrawing) {
                    return
                }
                when (mViewModel.withdrawType) {
                    0 -> {
                        mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo)
                    }
                    1 -> {
                        mViewModel.verifyAndWithdrawBySelectType(mViewModel.withdrawInfo)
                    }
                }
            }
        })
    }

    /**
     * 获取权限后执行
     */
    @RequestPermission(permissions = ["android.permission.READ_PHONE_STATE"])
    private fun authPermission() {
        // Annotated to request READ_PHONE_STATE. The body only hands over to the view model's
        // phone verification.
        mViewModel.observePhoneVerify()
    }

    /**
     * 弹出付款绑定弹窗
     */
    private fun showPayBindDialog(type: Int) {
        val builder = XPopup.Builder(this)

        // A bind value of 2 from the callback starts phone auth. Every other value starts WeChat
        // binding.
        val view: BasePopupView = PayBindDialog(this, type, { bind: Int ->

            if (bind == 2) {
                mViewModel.launchPhoneAuth()
            } else {
                //验证
                mViewModel.requestWechatBind()
            }
        })

        builder.asCustom(view)
        view.show()
    }
    /**
     * 修改字体不受系统影响
     */
    override fun attachBaseContext(newBase: Context) {
        // From API 25 up, the activity gets a context whose configuration has fontScale 1, so sp
        // sizes ignore the system setting. For example, at a system scale of 1.3, a 14sp text is
        // drawn as at 1.0.
        if(Build.VERSION.SDK_INT > 24) {
            val configuration = newBase.resources.configuration

            if (configuration.fontScale != 1f) {
                configuration.fontScale = 1f
            }

            val overrideContext = newBase.createConfigurationContext(configuration)

            super.attachBaseContext(overrideContext)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun finish() {
        super.finish()
        EventBus.getDefault().unregister(this)
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        // On API 25 and below, the scale is reset on the returned Resources each time they are
        // fetched. API 25 is covered both here and in attachBaseContext.
        if (Build.VERSION.SDK_INT <= 25) {
            val configuration = res.configuration
            if (res != null && configuration.fontScale != 0f) {
                configuration.fontScale = 1f
                res.updateConfiguration(configuration, res.displayMetrics)
            }
        }

        return res
    }

    /**
     * Delivered on the main thread. It resumes the withdrawal by the same rules as the reward
     * callback, so either path can continue it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueWithdrawEvent?) {
        Log.e("xiaoming", "收到回调:${event?.code}")
        Log.e("xiaoming", "isStartWithdraw:${mViewModel.withdrawing}")
        Log.e("xiaoming", "withdrawType:${mViewModel.withdrawType}")
        if (!mViewModel.withdrawing) {
            return
        }

        when (mViewModel.withdrawType) {
            0 -> {
                mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo)
            }
            1 -> {
                mViewModel.verifyAndWithdrawBySelectType(mViewModel.withdrawInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Set before super.onCreate so it is in place before any view inflates. LayoutInflater
            // throws if a factory is already set; that exception is ignored and the existing
            // factory stays.
            layoutInflater.factory = SensitiveInflaterFactory()
        } catch (e: Exception) {
            //ignore
        }
        super.onCreate(savedInstanceState)
        mViewModel.attachActivity(this)
        // The check keeps a second onCreate from registering twice; finish() or onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        ActivityHelper.setup(this)
        window.statusBarColor = getColor(R.color.white)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Analytics pause and resume follow the lifecycle. A failure is logged under XY-Umeng and
        // swallowed instead of crashing.
        try {
            super.onPause()
            MobclickAgent.onPause(this)
        } catch (e: Exception) {
            Log.e("XY-Umeng", "" + e.message)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            MobclickAgent.onResume(this)
        } catch (e: Exception) {
            Log.e("XY-Umeng", "" + e.message)
        }
    }

    /**
     * Slides the view from -74dp to 30dp in 500 ms, holds, then moves from 30dp to -120dp in 500
     * ms. after(3000) and after(animator1) both start at time zero, so the second move begins at
     * 3000 ms and the whole run lasts 3.5 s.
     */
    fun startAnimatorSet(view: View) {
        val animatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(
            view,
            "translationY",
            -(DensityUtils.dp2px(this, 74f)).toFloat(),
            DensityUtils.dp2px(this, 30f).toFloat()
        )

        val animator2 = ObjectAnimator.ofFloat(
            view,
            "translationY",
            DensityUtils.dp2px(this, 30f).toFloat(),
            -(DensityUtils.dp2px(this, 120f)).toFloat()
        )

        animator1.duration = 500
        animator2.duration = 500
        animatorSet.play(animator2).after(3000).after(animator1)
        animatorSet.start()
    }

    /**
     * 安全验证弹窗
     */
    open fun showVerifyDialog(
        verifyContent: String,
        authType: Int
    ) {
        val verifyDialog = TransparentDialog(this, true)
        verifyDialog.setCanceledOnTouchOutside(true)
        val verifyView: View =
            View.inflate(this, com.common.withdraw.R.layout.dialog_withdraw_verify, null)
        val tv_msg: TextView = verifyView.findViewById(com.common.withdraw.R.id.tv_msg)
        val verify_btn: TextView = verifyView.findViewById(com.common.withdraw.R.id.verify_btn)
        val closeIv: ImageView = verifyView.findViewById(com.common.withdraw.R.id.closeIv)
        // The given text, else yzsm, is rendered as HTML; when both are empty, the message is left blank.
        if (!TextUtils.isEmpty(verifyContent)) {
            tv_msg.text = Html.fromHtml(verifyContent)
        } else if (!TextUtils.isEmpty(AppConfigModel.config.yzsm)) {
            tv_msg.text = Html.fromHtml(AppConfigModel.config.yzsm)
        } else {
            tv_msg.text = ""
        }
        // The dialog is dismissed first, so its dismiss listener fires. authType 0 then goes to
        // captcha, and any other value goes to the permission path.
        verify_btn.setOnClickListener { v: View? ->
            verifyDialog.dismiss()
            if (authType == 0) {
                mViewModel.startCaptchaVerify()
            } else {
                authPermission()
            }
        }
        closeIv.setOnClickListener { verifyDialog.dismiss() }
        // Any dismissal, whether from the button, the close icon or a touch outside, posts true to
        // dismissLiveData.
        verifyDialog.setOnDismissListener {
            mViewModel.dismissLiveData.value = true
        }
        verifyDialog.setView(verifyView)
        if (!verifyDialog.isShowing) verifyDialog.show()
        // Set after show, so later captcha and phone signals skip this dialog.
        mViewModel.captchaShown = true
    }

    /**
     * True once onDestroy has run or finish has been called.
     */
    val isDestroyedOrFinishing: Boolean
        get() = this.isDestroyed || this.isFinishing

}
