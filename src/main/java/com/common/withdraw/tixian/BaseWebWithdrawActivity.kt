/*
 * Base activity for the withdrawal flow. It watches the ViewModel's LiveData streams and answers
 * each one with a popup, a captcha or permission step, a reward ad, or a success dialog, then
 * hands the user's choice back to the ViewModel. Control loops between the two: the ViewModel
 * emits a step, and a dialog or ad callback here calls a ViewModel method. An EventBus
 * ContinueWithdrawEvent with code 1010 re-enters the withdrawal, with withdrawType choosing the
 * variant. The ViewModel's captchaShown flag makes the large-withdrawal explanation appear once,
 * before captcha or phone verification, and the activity also pins font scale to 1.
 */
package com.common.withdraw.tixian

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

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer

import com.anythink.core.api.ATAdInfo
import com.common.withdraw.R
import com.common.withdraw.bean.WithdrawResult
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.TransparentDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent

import me.hgj.jetpackmvvm.base.activity.BaseVmActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdDisplayHelper
import unnamed.AdEventListener
import unnamed.RequestPermission
import unnamed.ContinueWithdrawEvent
import unnamed.SensitiveInflaterFactory
import unnamed.WordFilter
import unnamed.checkOriginal

/**
 * VM must extend WithdrawBaseViewModel, whose LiveData fields and methods every observer below
 * relies on. The class and both dialog methods are open, so subclasses can replace those screens.
 */
open class BaseWebWithdrawActivity<VM : WithdrawBaseViewModel> : BaseVmActivity<VM>() {


    /**
     * Every observer uses this activity as lifecycle owner. The captchaRequired and phoneVerified
     * observers share one rule: a large withdrawal whose explanation has not yet been shown gets
     * the verify dialog (type 0 for captcha, 1 for permission) instead of going straight on.
     */
    override fun createObserver() {
        //付款绑定弹框
        mViewModel.payTypeLiveData.observe(this, Observer {
            Log.e("xiaoming", "base-收到事件")
            showPayBindDialog(it)
        })
        //选择付款方式弹框
        mViewModel.stepLiveData.observe(this, Observer {
            showSelectPayTypeDialog()
        })
        //大额提现验证弹框
        mViewModel.captchaRequiredLiveData.observe(this, Observer {
            // bigVerifyContent is forced non-null here, so a large withdrawal without it throws.
            // Once showVerifyDialog sets captchaShown, a repeated emission goes directly to the
            // captcha.
            if (mViewModel.withdrawInfo?.isBig == true && !mViewModel.captchaShown) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 0)
            } else {
                mViewModel.startCaptchaVerify()
            }
        })
        //权限验证
        mViewModel.phoneVerifiedLiveData.observe(this, Observer {
            if (mViewModel.withdrawInfo?.isBig == true && !mViewModel.captchaShown) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 1)
            } else {
                authPermission()
            }
        })
        //关闭弹框
        mViewModel.dismissLiveData.observe(this,Observer {

        })
        //跳前视频
        mViewModel.videoLiveData.observe(this, Observer {
            // The ad plays before the withdrawal. Only a failed show continues the withdrawal from
            // showRewardVideoAd itself.
            showRewardVideoAd(this, 999)
        })
        //提现成功
        mViewModel.withdrawResultLiveData.observe(this, Observer {
            Log.e("xiaoming", "successDialogType:" + mViewModel.withdrawSource);
            // Only source 0 gets the success popup here; results from other sources arrive with no
            // dialog from this class.
            if (mViewModel.withdrawSource==0) {
                showWithdrawSuccessDialog(it)
            }
        })
    }
    /**
     * Choice 2 starts phone auth, and any other value, not only 1, requests the WeChat bind.
     */
    private fun showPayBindDialog(type:Int){
        XPopup.Builder(this)
            .asCustom(PayBindDialog(this, type, {
                if (it==2) {
                    mViewModel.launchPhoneAuth()
                }else{
                    mViewModel.requestWechatBind()
                }
            }))
            .show()
    }
    /**
     * The needs-pay-type flag is cleared before the choice is acted on. Unlike showPayBindDialog,
     * values other than 1 or 2 do nothing.
     */
    private fun showSelectPayTypeDialog(){
        XPopup.Builder(this)
            .asCustom(WithdrawSelectPayTypeDialog(this, callback = {
                mViewModel.setNeedsPayTypeDialog(false)
                if (it == 2) {
                    mViewModel.launchPhoneAuth()
                } else if (it == 1) {
                    mViewModel.requestWechatBind()
                }
            }))
            .show()
    }
    /**
     * Reached from the phoneVerified observer and from the verify dialog's button for type 1. The
     * annotation declares READ_PHONE_STATE for this step.
     */
    @RequestPermission(permissions = ["android.permission.READ_PHONE_STATE"])
    private fun authPermission() {
        mViewModel.observePhoneVerify()
    }
    /**
     * Above API 24 only, fontScale on newBase's configuration is set to 1, and the activity
     * attaches to a context built from that configuration, so text ignores the system font size.
     * Older versions rely on getResources below.
     */
    override fun attachBaseContext(newBase: Context) {
        // APP不受系统字体大小影响
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val configuration = newBase.getResources().getConfiguration();
            if (configuration.fontScale != 1f) {
                configuration.fontScale = 1f;
            }
            val context = newBase.createConfigurationContext(configuration);
            super.attachBaseContext(context)
        } else
            super.attachBaseContext(newBase)
    }

    /**
     * On API 25 and below, each call resets fontScale to 1 and pushes it with updateConfiguration,
     * so a changed system font size is undone every time resources are read; a zero fontScale is
     * left alone.
     */
    override fun getResources(): Resources {
        val resources: Resources? = super.getResources()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val configuration = resources?.configuration
            val density = resources?.displayMetrics
            if (resources != null && configuration?.fontScale != 0f) {
                configuration?.fontScale = 1f
                resources.updateConfiguration(configuration, density)
            }
        }
        return resources!!
    }

    /**
     * The factory has to be set before super.onCreate, because a LayoutInflater takes a factory
     * only once and later attempts throw. That exception is swallowed so the activity still
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            layoutInflater.setFactory(SensitiveInflaterFactory())
        } catch (e: Exception) {
            // Factory已设置过时会抛异常，忽略
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The isRegistered check stops a second call from registering again, which EventBus rejects
     * with an exception. The ViewModel is then given this activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewModel.attachActivity(this)

        //动态申请多个权限
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            mViewModel.observePhoneVerify()
        }
    }

    /**
     * super.onResume sits inside the try as well, so any exception from it or from the Umeng call
     * is logged under XY-Umeng rather than thrown.
     */
    override fun onResume() {
        try {
            super.onResume()
            MobclickAgent.onResume(this)
        } catch (e: Exception) {
            Log.e("XY-Umeng", "" + e.message)
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            MobclickAgent.onPause(this)
        } catch (e: Exception) {
            Log.e("XY-Umeng", "" + e.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoading(message: String) {
    }

    /**
     * Returns 0; because an override stays open, subclasses may return a real layout.
     */
    override fun layoutId(): Int {
        return 0
    }

    override fun dismissLoading() {
    }

    /**
     * EventBus is also unregistered here, so events stop as soon as the activity starts closing
     * rather than at onDestroy.
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Only code 1010 acts: it resumes the withdrawal with the stored
     * withdrawInfo and withdrawSource, using verifyAndWithdraw for withdrawType 0 and
     * verifyAndWithdrawBySelectType for 1. A null event or any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueWithdrawEvent?) {
        when (event?.code) {
            1010 -> {
                when(mViewModel.withdrawType){
                    0->{
                        mViewModel.verifyAndWithdraw(
                            mViewModel.withdrawInfo,
                            mViewModel.withdrawSource
                        )
                    }
                    1->{
                        mViewModel.verifyAndWithdrawBySelectType(
                            mViewModel.withdrawInfo,
                            mViewModel.withdrawSource
                        )
                    }
                }
            }
        }
    }

    /**
     * The ad's placement name comes from WordFilter.replaceWords. Only onAdShowFailed is
     * overridden, and it runs the same type dispatch as onContinueEvent so a failed ad does not
     * block the withdrawal.
     */
    fun showRewardVideoAd(activity: Activity, adTag: Int) {
        AdDisplayHelper.showRewardAd(
            activity,
            WordFilter.replaceWords("tx;前视频"),
            object : AdEventListener {
                override fun onAdShowFailed(entity: ATAdInfo?) {
                    super.onAdShowFailed(entity)
                    when(mViewModel.withdrawType){
                        0->{
                            mViewModel.verifyAndWithdraw(
                                mViewModel.withdrawInfo,
                                mViewModel.withdrawSource
                            )
                        }
                        1->{
                            mViewModel.verifyAndWithdrawBySelectType(
                                mViewModel.withdrawInfo,
                                mViewModel.withdrawSource
                            )
                        }
                    }
                }
            })
    }

    /**
     * Type 0 makes the button start the captcha, and any other value asks for the phone
     * permission; closing with the X does neither. captchaShown is set at the end whether or not
     * the user acts, so the next captchaRequired or phoneVerified emission proceeds without this
     * dialog.
     */
    open fun showVerifyDialog(verifyContent: String, type: Int) {
        val dialog = TransparentDialog(this, true)
        dialog.setCanceledOnTouchOutside(true)
        // checkOriginal runs and SensitiveInflaterFactory is installed again before the dialog
        // layout is inflated. A failed setFactory is ignored.
        layoutInflater.checkOriginal()
        try {
            layoutInflater.setFactory(SensitiveInflaterFactory())
        }catch (e : Exception){
        }

        val view: View = View.inflate(this, R.layout.dialog_withdraw_verify, null)
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        val verifyBtn = view.findViewById<TextView>(R.id.verify_btn)
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)

        // A non-empty verifyContent is rendered as HTML. Otherwise the config's yzsm is rendered
        // as HTML when non-empty, or assigned as is when empty or null.
        if (TextUtils.isEmpty(verifyContent)) {
            if (!TextUtils.isEmpty(AppConfigModel.config.yzsm)) {
                tvMsg.text = Html.fromHtml(AppConfigModel.config.yzsm)
            } else {
                tvMsg.text = AppConfigModel.config.yzsm
            }
        } else {
            tvMsg.text = Html.fromHtml(verifyContent)

        }

        verifyBtn.setOnClickListener {
            dialog.dismiss()
            if (type == 0) {
                mViewModel.startCaptchaVerify()
            } else {
                authPermission()
            }
        }
        closeIv.setOnClickListener{
            dialog.dismiss()
        }

        dialog.setView(view)

        if (!dialog.isShowing()) {
            dialog.show()
        }
        mViewModel.captchaShown = true
    }


    /**
     * The popup closes neither by itself nor on an outside touch, and its callback does nothing.
     * If withdrawInfo or user_tx_money is null, the amount passed is the string "null", since
     * toString on a nullable value yields that.
     */
    open fun showWithdrawSuccessDialog(infoBean: WithdrawResult) {
        XPopup.Builder(this).autoDismiss(false).dismissOnTouchOutside(false).asCustom(
            WithdrawSuccessNewDialog(
                this,
                mViewModel.withdrawInfo?.user_tx_money.toString(),
                infoBean.isIs_big,
                big_btn_text = infoBean.detx_btn_text ?: "",
                waiter_url = infoBean.waiter_url ?: "",
                callback = {
                })
        ).show()
    }

}
