/*
 * Supplies a base for full-screen withdrawal dialogs: the binding is inflated in onCreateView, the
 * view model is created in onViewCreated, and LiveData observers then run the withdrawal flow.
 * These observers open a pay-binding popup, a verification prompt ahead of captcha or phone
 * checks, a reward video, or a success popup. A failed video show and a ContinueWithdrawEvent with
 * code 999 both resume the withdrawal through the view model, branching on withdrawType. Network
 * observation is registered once per view, a delay after resume, on a handler that is cleared in
 * onDestroy.
 */
package com.common.withdraw.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.anythink.core.api.ATAdInfo
import com.common.withdraw.R
import com.common.withdraw.bean.WithdrawResult
import com.common.withdraw.tixian.WithdrawBaseViewModel
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.aspectj.lang.JoinPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdDisplayHelper
import unnamed.AdEventListener
import unnamed.ContinueWithdrawEvent
import unnamed.PendingTask
import unnamed.RequestPermission
import unnamed.SensitiveInflaterFactory
import unnamed.WordFilter
import unnamed.SensitiveTextAspect

/**
 * Dialog的基类
 */
abstract class BaseWithdrawDialogFragment<VM : WithdrawBaseViewModel, DB : ViewDataBinding> :
    DialogFragment() {

    /**
     * Created in onViewCreated before initView, so subclasses can use it from initView,
     * createObserver and initData but not earlier.
     */
    lateinit var mViewModel: VM

    /**
     * Assigned in onCreateView and tied to this fragment's lifecycle there.
     */
    lateinit var mDatabind: DB

    /**
     * Stays true until observeNetworkState has registered; network states are forwarded only once
     * it is false.
     */
    private var networkObserverPending = true

    /**
     * Cancelled, if set, whenever dismiss is called.
     */
    private var pendingTask: PendingTask? = null

    /**
     * Returned by isDismissHandled; while it reads true, onDismiss skips the superclass handling.
     */
    private var dismissHandled = false

    /**
     * Posts the delayed network registration; every callback on it is removed in onDestroy.
     */
    private val handler = Handler()

    /**
     * Copied into the window attributes by configureWindow.
     */
    private var gravity = Gravity.CENTER
    /**
     * Called from onResume. It schedules registration after lazyLoadTime() milliseconds (300 by
     * default), but only while the lifecycle reads STARTED and registration is still pending, so a
     * resume after registration schedules nothing.
     */
    private fun onVisible() {
        //当前Fragment可见状态为可见并且网络监听没有注册时进行注册操作
        if (lifecycle.currentState == Lifecycle.State.STARTED && networkObserverPending) {
            handler.postDelayed({
                observeNetworkState(this)
            }, lazyLoadTime())
        }
    }

    /**
     * Resolves the view model class from this fragment's type arguments and scopes the instance to
     * this fragment.
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * Layout resource that onCreateView inflates with data binding.
     */
    abstract fun layoutId(): Int

    /**
     * Milliseconds between resume and network registration.
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * Hook called for each network state delivered after registration has finished.
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * Carries RequestPermission for READ_PHONE_STATE; the body only asks the view model to observe
     * phone verification.
     */
    @RequestPermission(permissions = [Manifest.permission.READ_PHONE_STATE])
    private fun authPermission() {
        mViewModel.observePhoneVerify()
    }

    private fun cancelPendingTask() {
        pendingTask?.cancel()
    }

    /**
     * Result type 2 starts phone auth and any other value requests WeChat binding. Nothing is
     * shown when the fragment has no activity.
     */
    private fun showPayBindDialog(type: Int) {
        val context = activity;
        if (context != null) {
            val dialog = XPopup.Builder(context)
                .asCustom(PayBindDialog(context, type, callback = { resultType: Int ->
                    if (resultType == 2) {
                        mViewModel.launchPhoneAuth()
                    } else {
                        mViewModel.requestWechatBind()
                    }
                }))

            dialog.show()
        }
    }

    /**
     * Runs once per view creation, after initView; an override that skips super loses all of these
     * observers.
     */
    open fun createObserver() {
        Log.e("liming", "base-createObserver")
        mViewModel.payTypeLiveData.observe(this) { type ->
            Log.e("liming", "base-收到事件")
            showPayBindDialog(type)
        }

        //观察第一次二次验证
        mViewModel.captchaRequiredLiveData.observe(this) { showCaptcha ->
            val infoBean = mViewModel.withdrawInfo
            // Big withdrawals show the explanatory prompt once, because showVerifyDialog sets the
            // shown flag and the next signal goes straight to captcha. bigVerifyContent must be
            // non-null on this path.
            if (infoBean != null && infoBean.isBig && !mViewModel.isCaptchaShown()) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 0)
            } else {
                mViewModel.startCaptchaVerify()
            }
        }
        //观察手机验证二次验证
        mViewModel.phoneVerifiedLiveData.observe(this) { verified ->
            val infoBean = mViewModel.withdrawInfo
            // Same once-only gate for phone verification; type 1 makes the prompt's button call
            // authPermission.
            if (infoBean != null && infoBean.isBig && !mViewModel.isCaptchaShown()) {
                showVerifyDialog(mViewModel.withdrawInfo?.bigVerifyContent!!, 1)
            } else {
                authPermission()
            }
        }

        mViewModel.dismissLiveData.observe(this) { }
        mViewModel.videoLiveData.observe(this) { bean ->
            showRewardVideo(requireActivity(), 999)
        }

        mViewModel.withdrawResultLiveData.observe(this) { infoBean ->
            Log.e("liming", "successDialogType:" + mViewModel.withdrawSource)
            // Only withdrawSource 0 shows the success popup from this base class.
            if (mViewModel.withdrawSource == 0) {
                showWithdrawSuccessDialog(infoBean)
            }

        }
    }

    override fun dismiss() {
        cancelPendingTask()
        super.dismiss()
    }

    open fun initData() {}

    /**
     * The isRegistered check keeps a repeated call from registering twice; an override that skips
     * super also loses the EventBus subscription.
     */
    open fun initView(saveInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewModel.attachActivity(requireActivity())
        // This callback restarts phone verification whatever the grant results are.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            mViewModel.observePhoneVerify()
        }


    }

    /**
     * Delivered on the main thread. Only code 999 acts: withdrawType 0 runs verifyAndWithdraw and
     * 1 runs verifyAndWithdrawBySelectType, both with the stored withdrawInfo and withdrawSource.
     * Any other code or type, or a null event, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(event: ContinueWithdrawEvent?) {
        //在这里处理你想要在继续事件发生时执行的逻辑
        when (event?.code) {
            999 -> {
                when (mViewModel.withdrawType) {
                    0 -> {
                        mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo, mViewModel.withdrawSource)

                    }
                    1 -> {
                        mViewModel.verifyAndWithdrawBySelectType(
                            mViewModel.withdrawInfo,
                            mViewModel.withdrawSource
                        )
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation, since requestFeature must come before the window's content is
        // set.
        configureWindow()

        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    /**
     * Makes the dialog full-screen with a transparent background, and stops back presses and
     * outside touches from cancelling it. It returns without changes when the activity or window
     * is missing.
     */
    private fun configureWindow() {
        val window = dialog?.window
        if (activity == null || window == null) return
        this.dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        val params = window.attributes.apply { gravity = this@BaseWithdrawDialogFragment.gravity }
        window.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setBackgroundColor(Color.TRANSPARENT)

            setDimAmount(0.82f)

            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            params.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // Writes the edited attributes back so that gravity and size take effect.
            attributes = params
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops a pending network registration so it cannot run after destruction.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!isDismissHandled()) {
            super.onDismiss(dialog)
        }
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that onVisible registers network observation again for the new view.
        networkObserverPending = true
        // The view model must exist before initView, createObserver and initData run, and they run
        // in that order.
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /**
     * Removes this fragment in its own commit before showing it. An exception from either step,
     * such as a state-loss error after onSaveInstanceState, is printed and the dialog is not
     * shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns without registering when the host is gone, leaving networkObserverPending true so
     * that a later resume tries again.
     */
    private fun observeNetworkState(fragment: BaseWithdrawDialogFragment<*, *>) {
        if (fragment.isActivityUnavailable()) {
            return
        }
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(
            fragment,
            Observer { netState ->
                // 注册完成后才分发网络状态变化
                if (!fragment.networkObserverPending) {
                    fragment.onNetworkStateChanged(netState)
                }
            })

        // Cleared only after the observe call returns, so a state delivered during that call is
        // not forwarded.
        fragment.networkObserverPending = false

    }


    open fun isDismissHandled(): Boolean {
        return dismissHandled
    }

    /**
     * Checked before network registration so that no observer is bound to a finishing or detached
     * host.
     */
    open fun isActivityUnavailable(): Boolean {
        val activity = activity
        return (activity == null || activity.isFinishing || activity.isDestroyed
                || !isAdded || isDetached)
    }

    /**
     * Message text is verifyContent read as HTML; when verifyContent is empty, the configured yzsm
     * text is used instead, read as HTML only when it is non-empty. The prompt can be dismissed by
     * an outside touch.
     */
    open fun showVerifyDialog(verifyContent: String, type: Int) {
        val verifyCancelDialog = TransparentDialog(requireActivity(), true)
        verifyCancelDialog.setCanceledOnTouchOutside(true)

        try {
            // Failures are ignored; LayoutInflater.setFactory throws when the inflater already has
            // a factory.
            this.getActivity()?.getLayoutInflater()?.setFactory(SensitiveInflaterFactory());
        } catch (e: Exception) {
        }
        val verifyCancelView = View.inflate(
            activity, R.layout.dialog_withdraw_verify, null
        )
        val msgTv =
            verifyCancelView.findViewById<TextView>(R.id.tv_msg)
        val verify_btn: TextView = verifyCancelView.findViewById(R.id.verify_btn)
        val closeIv: ImageView = verifyCancelView.findViewById(R.id.closeIv);

        if (TextUtils.isEmpty(verifyContent)) {
            if (!TextUtils.isEmpty(AppConfigModel.config.yzsm)) {
                SensitiveTextAspect.aspectOf().aroundSetText(BaseWithdrawTextSetter(setTextState(this, msgTv, Html.fromHtml(AppConfigModel.config.yzsm))).linkClosureAndJoinPoint(4112))
            } else {
                SensitiveTextAspect.aspectOf().aroundSetText(BaseWithdrawDialogFragmentSetTextTask(setTextState(this, msgTv, AppConfigModel.config.yzsm)).linkClosureAndJoinPoint(4112))
            }

        } else {
            SensitiveTextAspect.aspectOf().aroundSetText(BaseWithdrawTipTextSetter(setTextState(this, msgTv, Html.fromHtml(verifyContent))).linkClosureAndJoinPoint(4112))

        }
        verify_btn.setOnClickListener {
            verifyCancelDialog.dismiss()
            // Type 0 comes from the captcha observer and type 1 from the phone observer.
            if (type == 0) {
                mViewModel.startCaptchaVerify()
            } else {
                authPermission()
            }
        }

        closeIv.setOnClickListener { verifyCancelDialog.dismiss() }
        verifyCancelDialog.setView(verifyCancelView)
        if (!verifyCancelDialog.isShowing()) {
            verifyCancelDialog.show()
        }
        // Set on every call, so both observers skip the prompt from then on.
        mViewModel.setCaptchaShown(true)
    }

    /**
     * The popup ignores back presses and outside touches; a null button text or waiter URL becomes
     * an empty string.
     */
    open fun showWithdrawSuccessDialog(infoBean: WithdrawResult) {
        activity?.let { it ->
            XPopup.Builder(it).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    WithdrawSuccessNewDialog(
                        it,
                        mViewModel.withdrawInfo?.money.toString(),
                        infoBean.isIs_big,
                        big_btn_text = infoBean.detx_btn_text ?: "",
                        waiter_url = infoBean.waiter_url ?: "",
                        callback = {

                        })
                )
                .show()

        }
    }

    /**
     * Shows a reward ad over the given activity, with the placement name passed through
     * WordFilter.replaceWords first.
     */
    fun showRewardVideo(activity: Activity, requestCode: Int) {
        AdDisplayHelper.showRewardAd(activity,  WordFilter.replaceWords("tx;\u524d\u89c6\u9891"), object : AdEventListener {
            // If the ad fails to show, the withdrawal goes ahead anyway, through the same branches
            // as ContinueWithdrawEvent 999.
            override fun onAdShowFailed(adInfo: ATAdInfo?) {
                super.onAdShowFailed(adInfo)
                when (mViewModel.withdrawType) {
                    0 -> {
                        //提现
                        mViewModel.verifyAndWithdraw(mViewModel.withdrawInfo, mViewModel.withdrawSource);

                    }
                    1 -> {
                        //红包提现
                        mViewModel.verifyAndWithdrawBySelectType(
                            mViewModel.withdrawInfo,
                            mViewModel.withdrawSource
                        );
                    }
                }
            }

        } );
    }

    /**
     * Static targets for the text and dismiss aspects. Neither uses joinPoint, setTextAdvice also
     * ignores fragment, and a null view or fragment makes them do nothing.
     */
    companion object {
        /** The plain setText that the woven text setters proceed to. */
        @JvmStatic
        fun setTextAdvice(fragment: BaseWithdrawDialogFragment<*, *>?, view: TextView?, text: CharSequence?, joinPoint: JoinPoint?) {
            view?.text = text
        }

        /** The plain dismiss that the woven dismiss runner proceeds to. */
        @JvmStatic
        fun dismissAdvice(fragment: BaseWithdrawDialogFragment<*, *>?, joinPoint: JoinPoint?) {
            fragment?.dismiss()
        }
    }
}
