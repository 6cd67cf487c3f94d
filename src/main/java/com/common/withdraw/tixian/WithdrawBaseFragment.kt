/*
 * Drives a withdrawal flow by turning view-model LiveData events into dialogs, ads and a
 * permission step. createObserver wires the events: a pay-type event opens a binding dialog,
 * captcha and phone-verified events show a one-time verification dialog for big withdrawals
 * (otherwise they go straight on), a video event opens an ad dialog whose dismissal plays a reward
 * ad, and a result event shows a success dialog. A withdrawal is retried when a
 * ContinueWithdrawEvent with code 999 arrives or when the reward ad fails to show. initView
 * attaches the activity and registers on the EventBus, and onDestroy undoes both.
 */
package com.common.withdraw.tixian

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import com.anythink.core.api.ATAdInfo
import com.common.withdraw.R
import com.common.withdraw.bean.WithdrawResult
import com.common.withdraw.dialog.AtmWithDrawADDialogFragment
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.TransparentDialog
import com.common.withdraw.dialog.WithdrawSuccessNewDialog
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayHelper
import unnamed.AdEventListener
import unnamed.AdSwitches
import unnamed.ContinueWithdrawEvent
import unnamed.LogUtil
import unnamed.RequestPermission
import unnamed.SensitiveInflaterFactory
import unnamed.WordFilter
import unnamed.checkOriginal

open class WithdrawBaseFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Created lazily on first use and then reused, so every video event shows the same dialog
     * instance.
     */
    private var atmWithDrawDialog: AtmWithDrawADDialogFragment? = null

    private fun showAtmWithdrawDialog(money: String, payType: Int) {
        // With ads disabled, neither the dialog nor the reward ad that follows its dismissal
        // appears.
        if (!AdSwitches.isAdEnabled()) return

        if (atmWithDrawDialog == null) {
            atmWithDrawDialog = AtmWithDrawADDialogFragment.newInstance()
        }
        atmWithDrawDialog?.let { dialog ->
            if (!dialog.isActive) {
                dialog.showWithAmount(childFragmentManager, this.javaClass.simpleName, money, payType == 2)
            }
        }
        // The listener is set again on each call, replacing the earlier one. Dismissal plays a
        // reward ad tagged 999, the same code that onContinueEvent acts on.
        atmWithDrawDialog?.setDismissListener {
            showVideoAd(requireActivity(), 999)
        }

    }

    override fun layoutId(): Int {
        return 0
    }

    override fun lazyLoadData() {

    }

    override fun initData() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun createObserver() {
        Log.e("zhangsan", "base-createObserver")
        mViewModel.payTypeLiveData.observe(this) {
            showPayBindDialog(it)
        }
        mViewModel.captchaRequiredLiveData.observe(this) {
            // The dialog is shown only for big withdrawals and only once, because showVerifyDialog
            // marks captcha as shown. bigVerifyContent!! throws if isBig is true but the content
            // is null.
            if (mViewModel.withdrawInfo?.isBig == true && !mViewModel.isCaptchaShown()) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 0)
            } else {
                mViewModel.startCaptchaVerify()
            }
        }
        mViewModel.phoneVerifiedLiveData.observe(this) {
            // Uses the same once-only gate as the captcha event, but type 1 makes the dialog
            // button request the permission instead of starting the captcha.
            if (mViewModel.withdrawInfo?.isBig == true && !mViewModel.isCaptchaShown()) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 1)
            } else {
                authPermission()
            }
        }
        mViewModel.dismissLiveData.observe(this) {
        }
        mViewModel.videoLiveData.observe(this) {
            // pay_type!! throws when withdrawInfo or pay_type is null. A null money becomes the
            // text "null".
            showAtmWithdrawDialog(mViewModel.withdrawInfo?.money.toString(), mViewModel.withdrawInfo?.pay_type!!)
        }
        mViewModel.withdrawResultLiveData.observe(this) {
            LogUtil.log("JetpackMvvm", "lottery_withdraw_close_type33:successDialogType=${mViewModel.withdrawSource} ")
            // The success dialog appears only when withdrawSource is 0.
            if (mViewModel.withdrawSource == 0) {
                showWithdrawSuccessDialog(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.attachActivity(requireActivity())
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this@WithdrawBaseFragment)
        }

        // The callback calls observePhoneVerify whatever the user granted or denied.
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
            mViewModel.observePhoneVerify()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueWithdrawEvent?) {
        // A null event or any code other than 999 is ignored. 999 retries with the stored
        // withdrawInfo.
        if (event?.code == 999) {
            mViewModel.withdraw(mViewModel.withdrawInfo)
        }
    }

    // The permission request itself is carried out by the aspect bound to RequestPermission
    @RequestPermission(permissions = ["android.permission.READ_PHONE_STATE"])
    private fun authPermission() {
        mViewModel.observePhoneVerify()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@WithdrawBaseFragment)
        mViewModel.clear()
    }

    fun showVideoAd(activity: Activity, code: Int) {
        // If the ad cannot be shown, the withdrawal is retried directly instead of waiting for the
        // continue event.
        AdDisplayHelper.showRewardAd(activity, WordFilter.replaceWords("tx;前视频"), object : AdEventListener {
            override fun onAdShowFailed(adInfo: ATAdInfo?) {
                super.onAdShowFailed(adInfo)
                mViewModel.withdraw(mViewModel.withdrawInfo)
            }
        })
    }

    fun showPayBindDialog(bindType: Int) {
        // Returns silently when the fragment is detached from its activity.
        val activity = getActivity() ?: return
        val builder = XPopup.Builder(activity)
        val dialog = PayBindDialog(
            activity,
            bindType,
            { type: Int ->
                when (type) {
                    // Type 2 starts phone authorisation, and every other value requests the WeChat
                    // binding.
                    2 -> mViewModel.launchPhoneAuth()
                    else -> mViewModel.requestWechatBind()
                }
            }
        )
        builder.asCustom(dialog)
        dialog.show()
    }

    open fun showVerifyDialog(verifyContent: String, verifyType: Int) {
        val dialog = TransparentDialog(requireActivity(), true)
        dialog.setCanceledOnTouchOutside(true)

        getActivity()?.getLayoutInflater()?.checkOriginal()
        try {
            // LayoutInflater rejects a second factory with an exception. The empty catch means a
            // factory already installed stays in place, and the dialog still inflates.
            getActivity()?.getLayoutInflater()?.factory = SensitiveInflaterFactory()
        } catch (e: Exception) {
        }

        val view = View.inflate(activity, R.layout.dialog_withdraw_verify, null)
        val tvMsg = view.findViewById<TextView>(R.id.tv_msg)
        val btn = view.findViewById<TextView>(R.id.verify_btn)
        val closeIv = view.findViewById<ImageView>(R.id.closeIv)

        // With empty content, the text falls back to the config's yzsm. It is parsed as HTML only
        // when non-empty and is otherwise set as it is.
        if (TextUtils.isEmpty(verifyContent)) {
            if (!TextUtils.isEmpty(AppConfigModel.config.yzsm)) {
                val verifyContent = Html.fromHtml(AppConfigModel.config.yzsm)
                tvMsg.setText(verifyContent)
            } else {
                tvMsg.setText(AppConfigModel.config.yzsm)
            }
        } else {
            val verifyContent = Html.fromHtml(verifyContent)
            tvMsg.setText(verifyContent)
        }
        btn.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            // Type 0 continues to the captcha, and any other type goes to the permission request.
            if (verifyType == 0) {
                mViewModel.startCaptchaVerify()
            } else {
                authPermission()
            }
        })
        closeIv.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.setView(view)

        if (!dialog.isShowing) dialog.show()
        // Setting this flag makes later captcha and phone events skip the dialog and proceed
        // directly.
        mViewModel.setCaptchaShown(true)
    }

    open fun showWithdrawSuccessDialog(infoBean: WithdrawResult) {
        val builder = XPopup.Builder(activity)
        // Back and outside touches are disabled, so only the dialog's own controls close it.
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        // The amount comes from withdrawInfo, not from the result. Null button text and URL become
        // empty strings.
        val dialog = WithdrawSuccessNewDialog(
            requireActivity(),
            mViewModel.withdrawInfo?.money.toString(),
            infoBean.isIs_big,
            big_btn_text = infoBean.detx_btn_text ?: "",
            waiter_url = infoBean.waiter_url ?: ""
        ) { }
        builder.asCustom(dialog)
        dialog.show()
    }
}
