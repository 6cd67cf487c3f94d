/*
 * Drives a withdrawal through a chain of preconditions (payout account binding, captcha and phone
 * verification) and then submits it, reporting progress through LiveData fields and the integer
 * `callback`. The entry points verifyAndWithdraw and verifyAndWithdrawBySelectType store the
 * WithdrawInfoBean, the entry kind and the source, then either start the missing step or call
 * checkVerification, which ends in withdraw. Each step's success handler clears its flag on the
 * stored bean and calls the same entry point again, so the chain is re-evaluated from the top
 * until every check passes. attachActivity must run first: it registers for EventBus and creates
 * the WeChat presenter and phone-auth helper that the binding steps use, and clear() undoes this.
 */
package com.common.withdraw.tixian

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.bean.WithdrawResult
import com.common.withdraw.bean.YiDunVerifyErrorBean
import com.common.withdraw.bean.YiDunVerifyModel
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.common.app.AppContext
import com.garrilix.common.auth.MessageAuthActivity
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.WechatBean
import com.garrilix.common.helper.ToastHelper
import com.lxj.xpopup.XPopup
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlipayBindCallback
import unnamed.PhoneAuthHelper
import unnamed.ResultCallbackAdapter
import unnamed.StringPair
import unnamed.UiTask
import unnamed.UiThread
import unnamed.UserManager
import unnamed.WxBindCallback
import unnamed.WxBindFailEvent
import unnamed.WxBindPresenter
import unnamed.UserVerifyEvent
import unnamed.ToastUtil
import unnamed.LogUtil
import unnamed.GsonUtils
import unnamed.createHelper
import unnamed.isAlive

/**
 * 提现基类viewModel
 * 功能：管理提现流程的VM类
 * 内部包括绑定微信、绑定支付宝、易盾验证码验证、易盾手机号验证等
 */
open class WithdrawBaseViewModel : BaseViewModel(), WxBindCallback, AlipayBindCallback {

    private val TAG = "xiaoming"
    /**
     * Created in attachActivity for the current activity. While it is null, startBind, startLogin
     * and requestAccessToken are skipped through the safe calls.
     */
    open var bridge: WxBindPresenter? = null
    private var phoneAuthHelper : PhoneAuthHelper? = null
    /**
     * The bean of the withdrawal in progress. Every step changes this same object (bind flags,
     * verification flags, prepay, pay_type) and passes it back into the entry point, so later
     * steps see the results of earlier ones.
     */
    var withdrawInfo: WithdrawInfoBean? = null
        private set
    /**
     * Set by whichever entry point ran last and read by every resume path to choose which entry
     * point to call again, so a resumed flow stays on the path it started on.
     */
    var withdrawType = 0 //提现方式  0->verifyAndWithdraw 1->verifyAndWithdrawBySelectType
        private set
    var withdrawSource = 0 //提现来源
        private set
    /**
     * Set true on every entry and reset on cancel, on failure and on final success; it stays true
     * while the flow waits for a bind, a captcha, phone verification or a video.
     */
    var withdrawing = false //提现中；正在走提现流程中
    private var captchaListener: CaptchaListener? = null

    /**
     * When true, verifyAndWithdrawBySelectType opens the pay-type dialog before any other check.
     * The dialog clears it once a type is chosen so the re-entry proceeds normally.
     */
    private var needsPayTypeDialog = false

    /**
     * Holds this instance's hashCode as a string only while an SMS verification launched by
     * notifyVerifyPhoneFail is pending. While it is empty, every UserVerifyEvent is ignored.
     */
    private var authPosition = ""
    var closeCallback: CloseCallback? = null
        private set

    /** 是否是交互模式 */
    private var interactive: Boolean = false

    /**
     * Receives the chosen pay type when the pay-type dialog picks an account that is not bound
     * yet. The flow then stops until a bind callback resumes it.
     */
    val payTypeLiveData = MutableLiveData<Int>()

    /**
     * Set true by checkVerification when is_verify_captcha is set. The flow does not advance until
     * startCaptchaVerify runs and its result comes back.
     */
    val captchaRequiredLiveData = MutableLiveData<Boolean>()

    /**
     * Set true once the one-pass prefetch finishes for a bean with is_verify_phone. The flow
     * continues only after observePhoneVerify is called.
     */
    val phoneVerifiedLiveData = MutableLiveData<Boolean>()

    /**
     * Receives the server result of the final, non-prepay withdrawal request.
     */
    val withdrawResultLiveData = MutableLiveData<WithdrawResult>()

    //微信或支付宝绑定成功后，支付类型变化
    val payTypeChangedLiveData = MutableLiveData<Int>()

    var withdrawScene = 999
    /**
     * Progress hook keyed by an integer code. It gets 0 on cancel and on many failures, 5 and 6
     * after Alipay and WeChat binding, 7 after a passed captcha, 8 after phone verification and 9
     * on final withdrawal success. The default does nothing.
     */
    var callback: (Int, Any?) -> Unit = { _, _ -> }

    /** 缓存的activity */
    var activityRef: WeakReference<FragmentActivity>? = null
        private set

    /**
     * Exposed both as a plain Java field and through the accessor pair below; the class itself
     * reads and writes it only through those accessors.
     */
    @JvmField
    var captchaShown = false

    fun isCaptchaShown() = captchaShown

    fun setCaptchaShown(shown: Boolean) {
        captchaShown = shown
    }

    val dismissLiveData = MutableLiveData<Boolean>()

    //需要看视频
    val videoLiveData = MutableLiveData<Boolean>()

    val stepLiveData = MutableLiveData<Int>()

    //提现失败或中断
    val failLiveData = MutableLiveData<Boolean>()

    /**
     * Must be set before verifyAndWithdrawBySelectType for the dialog to appear; verifyAndWithdraw
     * never reads it.
     */
    fun setNeedsPayTypeDialog(show: Boolean) {
        needsPayTypeDialog = show
    }

    /** 绑定支付宝成功，调用提现 */
    override fun onAlipayBound() {
        // Posted to the UI thread because LiveData.setValue must run on the main thread.
        UiThread.post(object : UiTask() {
            override fun run() {
                // Drops the result when the activity was collected, has been released by clear(),
                // or is finishing; withdrawing is left unchanged in that case.
                if (activityRef?.get() == null
                    || activityRef?.get()?.isFinishing == true) {
                    return
                }
                callback.invoke(5, null)
                withdrawInfo?.let {
                    // The flag is set before re-entry because the entry point checks it and would
                    // otherwise start the bind step again.
                    it.bind_zfb = true
                    payTypeChangedLiveData.value = it.pay_type
                    if (withdrawType == 0) {
                        verifyAndWithdraw(withdrawInfo, withdrawSource)
                    } else {
                        verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
                    }
                }
            }
        })
    }

    /** 微信绑定失败 */
    override fun onBindFailure(code: String) {
        UiThread.post(object : UiTask() {
            override fun run() {
                if (activityRef?.get() == null
                    || activityRef?.get()?.isFinishing == true) {
                    return
                }
                // Ends the flow: withdrawing is cleared, failLiveData fires and the callback gets
                // code 0.
                withdrawing = false
               failLiveData.value = true
                ToastHelper.show("绑定失败，请稍后再试！")
                callback.invoke(0, null)
            }
        })
    }

    /** 微信绑定成功 */
    override fun onBindSuccess(bean: WechatBean) {
        // Runs without the UiThread post and the activity check that the other bind callbacks use.
        // Setting bind_wx makes the re-entry skip the WeChat step.
        callback.invoke(6, null)
        withdrawInfo?.let {
            it.bind_wx = true
            payTypeChangedLiveData.value = it.pay_type
            // When loginMode is not 0, the flag and pay type are still updated but the withdrawal
            // is not resumed.
            if (bridge != null
                && (bridge?.loginMode == 0)) {
                if (withdrawType == 0) {
                    verifyAndWithdraw(withdrawInfo, withdrawSource)
                } else {
                    verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
                }
            }
        }
    }

    /** 支付宝绑定失败 */
    override fun onBindError(code: String) {
        // Same failure handling as onBindFailure, here for the Alipay bind.
        UiThread.post(object : UiTask() {
            override fun run() {
                if (activityRef?.get() == null
                    || activityRef?.get()?.isFinishing == true) {
                    return
                }
                withdrawing = false
                failLiveData.value = true
                ToastHelper.show("绑定失败，请稍后再试！")
                callback.invoke(0, null)
            }
        })
    }

    /** 解除EventBus注册，清理缓存的activity */
    open fun clear() {
        // Afterwards activityRef is still non-null but empty, so the posted bind callbacks, the
        // dialog and the captcha code find no activity. attachActivity must be called again before
        // another withdrawal.
        EventBus.getDefault().unregister(this)
        activityRef?.clear()
        bridge = null
        phoneAuthHelper = null
    }

    /*** 微信绑定EventBus回调*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: StringPair?) {
        Log.e(TAG, "绑定微信成功--${"simpleName:" + javaClass.simpleName}")
        // Accepts only events whose second value equals this instance's hashCode, the token
        // requestWechatBind passes to startBind. When several view models are registered, only the
        // one that started the bind exchanges the code.
        if (null != event
            && !TextUtils.isEmpty(event.code)
            && TextUtils.equals(this.hashCode().toString(), event.second)) {
            submitBindCode(event.code)
        }
    }

    //绑定取消
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxFailEvent(event: WxBindFailEvent?) {
        Log.e(TAG, "微信绑定取消-tx;流程中断--")
        // Every WxBindFailEvent is accepted with no instance check, and withdrawing is left as it
        // was.
        failLiveData.value = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerifyEvent?) {
        Log.e(TAG, "认证成功--authPosition:"+authPosition)
        // authPosition is set to this instance's hashCode just before MessageAuthActivity is
        // launched and comes back as the event's position; events for another instance are ignored.
        if (event == null || authPosition.isEmpty() || event.position != authPosition) return
        // Cleared before handling so that a repeated event for the same launch is ignored.
        authPosition = ""
        if (event.isSuccess) {
            onPhoneVerified()
        } else {
            withdrawing = false
            failLiveData.value = true
        }
    }

    /**
     * 关联提现流程所在的activity对象
     */
    fun attachActivity(activity: FragmentActivity) {
        /** 缓存当前activity*/
        activityRef = WeakReference(activity)
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The presenter and auth helper are recreated for each attached activity and keep a
        // reference to it until clear().
        activityRef?.get()?.let {
            bridge = WxBindPresenter(it, this)
            phoneAuthHelper = PhoneAuthHelper(it, this)
            failLiveData.observe(it) { }
        }
    }

    /**
     * 跳转验证过去
     */
    fun launchPhoneAuth(){
        // Marks the app as being in an auth flow before handing off; this class never resets the
        // flag. verifyAndWithdraw and verifyAndWithdrawBySelectType call this when the Alipay
        // account is not bound.
        AppContext.setInAuthFlow(true)
        phoneAuthHelper?.start()
    }

    /**
     * 通知服务器易盾验证出错
     */
    fun reportYiDunVerifyError() {
        // Called when the captcha returns an empty validate string. If the server reports
        // captcha_verify_out, the flow ends with code 0 and the captcha SDK instance is destroyed.
        // Any captcha_verify_out_text is toasted either way, and withdrawing and failLiveData are
        // not touched here.
        createHelper().reportYiDunVerifyError(
            ResultCallbackAdapter({ errorBean: YiDunVerifyErrorBean.Result? ->
                errorBean?.run {
                    if (captcha_verify_out == true) {
                        callback.invoke(0, null)
                        try {
                            // Wrapped so that an exception from the SDK does not escape the result
                            // callback.
                            Captcha.getInstance().destroy()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (!captcha_verify_out_text.isNullOrEmpty()) {
                        ToastUtil.show(captcha_verify_out_text)
                    }
                }
            }, { error: RequestFailModel ->
                ToastHelper.show(error.errMsg)
            })
        )
    }

    /********************************* 验证步骤回调 START *******************************************/
    /***************************************************************************************/
    /** 易盾手机号认证 */
    private fun yiDunPhoneAuth(validate: String, captchaId: String) {
        // Sends the user's stored phone number with the one-pass token pair. On success the phone
        // step is marked done; on failure the flow ends with code 0.
        val phone = UserManager.getInstance().getPhone()
        createHelper().phoneAuth(
            phone,
            validate,
            captchaId,
            ResultCallbackAdapter({ _: Any? ->
                Log.e(TAG, "验证成功---")
                onPhoneVerified()
            }, { _: RequestFailModel ->
                withdrawing = false
                failLiveData.value = true
                ToastUtil.show("验证失败，请重新验证!")
                callback.invoke(0, null)
            })
        )
    }

    /** 手机验证成功，继续提现 */
    private fun onPhoneVerified() {
        // Does nothing when no withdrawal is stored. Clearing is_verify_phone before re-entry
        // makes checkVerification fall through to withdraw unless another flag is still set. This
        // also handles a successful SMS verification.
        withdrawInfo?.let {
            it.is_verify_phone = false
            callback.invoke(8, null)
            if (withdrawType == 0) {
                verifyAndWithdraw(withdrawInfo, withdrawSource)
            } else {
                verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
            }
        }
    }

    /**
     * 旧版提现接口
     */
    private fun withdrawForOld(withdrawInfoBean: WithdrawInfoBean?) {
        // Same flow as withdraw but against the legacy endpoint. Numbers go out as strings, so a
        // null bean would send "null" for money, prepay and pay_type and an empty type.
        createHelper()
            .withdrawOld(
                withdrawInfoBean?.withdraw_id,
                withdrawInfoBean?.money.toString(), withdrawInfoBean?.prepay.toString(), withdrawInfoBean?.type
                        ?: "", withdrawInfoBean?.pay_type.toString(),
                ResultCallbackAdapter(
                    { result: WithdrawResult? ->
                        if (withdrawInfoBean?.prepay == 1) {
                            // Prepay success: the stored bean moves to prepay 2, so the re-entry
                            // applies the captcha and phone checks and then sends a second, final
                            // request (see the example in withdraw).
                            withdrawInfo?.prepay=2
                            if ( withdrawInfoBean?.isNeedWithdrawVideo == true) {
                                videoLiveData.value = true
                            } else {
                                Log.e(TAG, "withdrawType:"+withdrawType)
                                if (withdrawType == 0) {
                                    verifyAndWithdraw(withdrawInfo, withdrawSource)
                                } else {
                                    verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
                                }
                            }
                        } else {
                            Log.e(TAG, "正式tx;成功:" + GsonUtils.toJson(result))
                            callback.invoke(9, null)
                            withdrawResultLiveData.value = result!!
                            Log.e(TAG, "发送消息--:")
                            withdrawing = false
                        }
                    },
                    { error: RequestFailModel ->
                        withdrawing = false
                        failLiveData.value = true
                        Log.e(TAG, "onFailedCallback:" + error.errMsg)
                        ToastHelper.show(error.errMsg)
                    }
                )
            )
    }

    /********************************* 验证步骤回调 END *********************************************/
    /***************************************************************************************/

    fun verifyAndWithdraw(withdrawInfoBean: WithdrawInfoBean?, origin: Int = 0) {
        // Records the entry kind and source so that every later resume re-enters here with the
        // same origin.
        withdrawType = 0
        withdrawSource = origin
        withdrawing = true
        withdrawInfoBean?.let { txInfoBean ->
            withdrawInfo = txInfoBean
            // Pay type 1 needs bind_wx and 2 needs bind_zfb; any other value goes straight to the
            // checks. An unbound account hands off to a bind step and returns, and the flow then
            // waits for a bind callback.
            when (txInfoBean.pay_type) {
                1 -> {
                    //微信提现
                    if (txInfoBean.bind_wx.not()) {
                        if (interactive) {
                            //交互式 将事件告知上层
                            payTypeLiveData.value = txInfoBean.pay_type
                        } else {
                            requestWechatBind()
                        }
                        return
                    }
                }
                2 -> {
                    //支付宝提现
                    if (txInfoBean.bind_zfb.not()) {
                        if (interactive) {
                            payTypeLiveData.value = txInfoBean.pay_type
                        } else {
                            launchPhoneAuth()
                        }
                        return
                    }
                }
            }
            //检查是否需要验证
            checkVerification(txInfoBean)
        }
    }

    /*** 可选择支付方式的提现 */
    fun verifyAndWithdrawBySelectType(withdrawInfoBean: WithdrawInfoBean?, origin: Int = 0) {
        withdrawType = 1
        withdrawSource = origin
        withdrawing = true
        Log.e(TAG, "verifyAndWithdrawBySelectType:---"+withdrawInfoBean?.pay_type)
        withdrawInfoBean?.let { txInfoBean ->
            withdrawInfo = txInfoBean
            // Checked before the pay type so the user picks a type first. Nothing else runs until
            // the dialog callback fires.
            if(needsPayTypeDialog) {
                showPayTypeDialog(txInfoBean.money.toDouble())
                return
            }
            when (txInfoBean.pay_type) {
                1 -> {
                    if (txInfoBean.bind_wx.not()) {
                        if (interactive) {
                            payTypeLiveData.value = txInfoBean.pay_type
                        } else {
                            requestWechatBind()
                        }
                        return
                    }
                }
                2 -> {
                    if (txInfoBean.bind_zfb.not()) {
                        if (interactive) {
                            payTypeLiveData.value = txInfoBean.pay_type
                        } else {
                            launchPhoneAuth()
                        }
                        return
                    }
                }
                else -> {

                }
            }
            //检查是否需要验证
            checkVerification(txInfoBean)
        }
    }

    /** 检查是否需要验证 */
    private fun checkVerification(txInfoBean: WithdrawInfoBean) {
        // prepay 1 skips captcha and phone verification and submits at once. The prepay success
        // handler then sets prepay 2, and from then on this method applies the checks below.
        if (txInfoBean.prepay==1){
                withdraw(txInfoBean)
        }else{
            Log.e(TAG, "is_verify_captcha:"+txInfoBean.is_verify_captcha)
            // Captcha comes before phone verification. Each success clears its own flag and
            // re-enters, so with both flags set the order is captcha, then phone, then withdraw.
            if (txInfoBean.is_verify_captcha) {
                captchaRequiredLiveData.value = true
            } else {
                Log.e(TAG, "is_verify_phone:"+txInfoBean.is_verify_phone)
                if (txInfoBean.is_verify_phone) {
                    activityRef?.get()?.let {
                        // With no live activity nothing is started, and withdrawing stays true.
                        YiDunAuthUtil.getInstance()
                            .initAndPrefetch(it, {}, object : YiDunAuthUtil.PreFetchListener {
                                override fun onPreFetchFinished() {
                                    phoneVerifiedLiveData.value = true
                                }
                            })
                    }
                } else {
                    withdraw(txInfoBean)
                }
            }
        }

    }

    //提交手机号认证
    private fun startPhoneAuthHelper(validate: String, captchaId: String) {
        yiDunPhoneAuth(
            validate,
            captchaId
        )
    }

    /** 易盾人机验证结果提交 */
    fun verifyCaptchaResult(validate: String, captchaId: String) {
        // Only a true result with a stored bean advances: is_verify_captcha is cleared and the
        // entry point runs again, moving on to phone verification or withdraw. A false result and
        // a failed request end the flow the same way.
        createHelper().yiDunVerify(
            validate,
            captchaId,
            ResultCallbackAdapter({ verifyModel: YiDunVerifyModel.Result? ->
                if (verifyModel?.result == true) {
                    if (withdrawInfo != null) {
                        withdrawInfo?.is_verify_captcha = false
                        callback.invoke(7, null)
                        if (withdrawType == 0) {
                            verifyAndWithdraw(withdrawInfo, withdrawSource)
                        } else {
                            verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
                        }
                    }
                } else {
                    withdrawing = false
                    failLiveData.value = true
                    ToastUtil.show("验证失败，请重新验证!")
                    callback.invoke(0, null)
                }
            }, { _: RequestFailModel ->
                withdrawing = false
                failLiveData.value = true
                ToastUtil.show("验证失败，请重新验证!")
                callback.invoke(0, null)
            })
        )

    }

    //展示支付类型选择
    private fun showPayTypeDialog(money: Double?) {
        // Type 0 is a cancel: the withdrawal ends, needsPayTypeDialog stays set.
        val cancelType = 0
        // Shown only when the activity is alive; otherwise the flow stays paused with
        // needsPayTypeDialog still set.
        activityRef?.get()?.let {
            val builder = XPopup.Builder(it)
            // Type 0 is a cancel. Any other type is written to the bean before the bind checks, so
            // a later bind callback resumes with that type.
            val dialog = WithdrawSelectPayTypeDialog(it, money!!) { type: Int ->
                if (type == cancelType) {
                    withdrawing = false
                    failLiveData.value = true
                    callback.invoke(0, null)
                    return@WithdrawSelectPayTypeDialog
                }
                withdrawInfo?.let { info ->
                    info.pay_type = type
                }
                // Cleared so that the re-entry below does not open the dialog again.
                needsPayTypeDialog = false
                // Choosing an unbound account only posts the type and returns; no bind is started
                // here. Example: type 2 with bind_zfb false posts 2 and stops, while type 2 with
                // bind_zfb true re-enters and reaches checkVerification.
                if (type == 2) {
                    withdrawInfo?.let {
                        if (!it.bind_zfb) {
                            payTypeLiveData.value = type
                            return@WithdrawSelectPayTypeDialog
                        }
                    }
                }
                if (type == 1) {
                    withdrawInfo?.let {
                        if (!it.bind_wx) {
                            payTypeLiveData.value = type
                            return@WithdrawSelectPayTypeDialog
                        }
                    }
                }

                if (withdrawType == 0) {
                    verifyAndWithdraw(withdrawInfo, withdrawSource)
                } else {
                    verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
                }

            }
            builder.asCustom(dialog)
            dialog.show()
        }
    }

    fun requestWechatBind() {
        AppContext.setInAuthFlow(true)
        // Passes this instance's hashCode as the token that onBindWxEvent later matches against
        // the event's second value.
        bridge?.startBind(this.hashCode().toString())
    }

    /**
     * 易盾手机号验证
     */
    fun observePhoneVerify() {
        // Both validate and captchaId must be non-empty to verify with the server. Otherwise the
        // user is sent to SMS verification, whose outcome arrives as a UserVerifyEvent.
        YiDunAuthUtil.getInstance().loginWithOnePass { validate: String, captchaId: String ->
            if (validate.isNotEmpty() && captchaId.isNotEmpty()) {
                startPhoneAuthHelper(
                    validate,
                    captchaId
                )
            } else {
                //验证失败，改走短信验证
                notifyVerifyPhoneFail(
                    "",
                    ""
                )
            }
        }
    }

    /** 手机号验证失败，跳转短信验证 */
    private fun notifyVerifyPhoneFail(
        captchaId: String,
        validate: String
    ) {
        Log.e(TAG, "onVerifyPhoneFail---")
        val activity = activityRef?.get()
        if (activity != null && isAlive(activity)) {
            val intent = Intent(activity, MessageAuthActivity::class.java)
            // Set before launch so that onUserVerityEvent accepts the matching result. The extra
            // carries the same hashCode as an Int, while authPosition holds it as a string. If the
            // activity is gone, nothing is launched and authPosition stays empty.
            authPosition = hashCode().toString()
            intent.putExtra("position", hashCode())
            activity.startActivity(intent)
        }
    }

    fun startWxLogin(bindToken: Int){
        AppContext.setInAuthFlow(true)
        // Sends the token as a string. onBindSuccess resumes a withdrawal only when the
        // presenter's loginMode is 0.
        bridge?.startLogin(bindToken.toString())
    }

    //开启验证码
    fun startCaptchaVerify() {
        AppContext.setInAuthFlow(true)
        // Built once and reused on later calls. It reads withdrawInfo when each callback fires, so
        // it always acts on the current bean.
        if(captchaListener == null){
            /** 易盾验证码回调 */
            captchaListener = object : CaptchaListener {
                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        // A user close ends the flow with code 0 and notifies closeCallback.
                        Captcha.CloseType.USER_CLOSE -> {
                            //用户关闭验证码
                            withdrawing = false
                            failLiveData.value = true
                            closeCallback?.onClosed()
                            LogUtil.log(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                            callback.invoke(0, null)
                        }
                        // Nothing else happens here because a passed captcha is handled in
                        // onValidate.
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            //校验通过，流程自动关闭
                            LogUtil.log(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }
                        // Ends the flow like a user close, but without the code 0 callback.
                        Captcha.CloseType.TIP_CLOSE -> {
                            //loading关闭
                            withdrawing = false
                            failLiveData.value = true
                            closeCallback?.onClosed()
                            LogUtil.log(TAG, "YiDunVerify onClose loading关闭")
                        }
                        else -> {
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.log(TAG, "YiDunVerify code = $code msg = $msg")
                }

                override fun onReady() {
                    LogUtil.log(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.log(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate is checked with the server together with the bean's
                    // captcha_id; an empty one is reported as a captcha error instead.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.log(TAG, "YiDunVerify 验证成功 ")
                        verifyCaptchaResult(
                            validate,
                            withdrawInfo?.captcha_id ?: ""
                        )
                    } else {
                        // 通知服务器易盾验证有异常
                        LogUtil.log(TAG, "YiDunVerify 验证失败 ")
                        reportYiDunVerifyError()
                    }
                }
            }
        }
        // With no captcha_id nothing is shown, and the flow stays in progress.
        if (!TextUtils.isEmpty(withdrawInfo?.captcha_id)) {
            val captchaId = withdrawInfo?.captcha_id ?: ""

            // verify_mode is compared with MODE_CAPTCHA's toString(). Any other value, null
            // included, selects the intelligent no-sense mode.
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode
            LogUtil.log(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val configuration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                )
                .listener(captchaListener)
                .timeout(10000)
                .debug(AppContext.isDebug())
                .build(activityRef?.get())
            // init with the fresh configuration runs before validate, so each call uses the
            // current captcha_id and mode.
            Captcha.getInstance().init(configuration).validate()
        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun withdraw(txInfoBean: WithdrawInfoBean?) {
        // Legacy withdrawals use withdrawForOld.
        if (txInfoBean?.is_old_withdraw == true) {
            // The return makes the legacy request the only one sent for this bean.
            return withdrawForOld(txInfoBean)
        }
        Log.e(TAG, "withDraw--txInfoBean?.txType-:" + txInfoBean?.pay_type)
        // money, prepay and pay_type are sent as strings, and type becomes an empty string when
        // missing.
        createHelper()
            .withdraw(
                txInfoBean?.withdraw_id,
                txInfoBean?.money.toString(), txInfoBean?.prepay.toString(),txInfoBean?.type
                        ?: "", txInfoBean?.pay_type.toString(),
                ResultCallbackAdapter(
                    { result: WithdrawResult? ->
                        if (txInfoBean?.prepay == 1) {
                            // Example: a bean with prepay 1, is_verify_captcha true and no video.
                            // checkVerification sends this request at once; success sets prepay 2
                            // and re-enters. The captcha check now applies, and once it passes
                            // withdraw runs again with prepay "2" and lands in the else branch
                            // below.
                            withdrawInfo?.prepay=2
                            if ( txInfoBean?.isNeedWithdrawVideo == true) {
                                // When a video is required the flow stops here with withdrawing
                                // still true.
                                videoLiveData.value = true
                            } else {
                                Log.e(TAG, "withdrawType:"+withdrawType)
                                if (withdrawType == 0) {
                                    verifyAndWithdraw(withdrawInfo, withdrawSource)
                                } else {
                                    verifyAndWithdrawBySelectType(withdrawInfo, withdrawSource)
                                }
                            }
                        } else {
                            Log.e(TAG, "正式tx;成功:" + GsonUtils.toJson(result))
                            callback.invoke(9, null)
                            // Only the final request posts a result and clears withdrawing; the
                            // prepay pass never reaches this branch.
                            withdrawResultLiveData.value = result!!
                            Log.e(TAG, "发送消息--:")
                            withdrawing = false
                        }
                    },
                    { error: RequestFailModel ->
                        withdrawing = false
                        // A failed request ends the flow without the code 0 callback.
                        failLiveData.value = true
                        Log.e(TAG, "onFailedCallback:" + error.errMsg)
                        ToastHelper.show(error.errMsg)
                    }
                )
            )
    }

    fun submitBindCode(code: String) {
        // Called from onBindWxEvent once the event's token matches. It does nothing after clear()
        // has nulled the presenter.
        bridge?.requestAccessToken(code)
    }

    /**
     * 验证码关闭回调
     */
    fun interface CloseCallback {
        /**
         * Invoked when the captcha is closed by the user or by its loading tip.
         */
        fun onClosed()
    }

}
