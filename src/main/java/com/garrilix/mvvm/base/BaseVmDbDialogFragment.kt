/*
 * Base dialog fragment that inflates layoutId() with data binding, styles its window, creates a
 * fragment-scoped VM and runs initView, createObserver and initData in that order. show replaces
 * any fragment already under the same tag. dismiss cancels requestTask and posts a ValueWrapper of
 * the tag and event data on the default EventBus. After resume, a delayed task registers a
 * network-state observer, and needsLazyLoad gates both that registration and whether states reach
 * onNetworkStateChanged.
 */
package com.garrilix.mvvm.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.RequestTask
import unnamed.ValueWrapper
import android.content.DialogInterface

abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    DialogFragment() {

    //内部变量
    lateinit var mDatabind: DB
    lateinit var mViewModel : VM
    private val handler = Handler()
    private var needsLazyLoad = true
    //是否阻止关闭弹窗
    private var dismissBlocked = false
    private var gravity = Gravity.CENTER
    private var requestTask: RequestTask? = null
    private var dialogTag: String? = ""
    private var eventData: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation; with no activity or no dialog window yet, the window keeps its
        // defaults.
        configureWindow()
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Lets binding expressions observe LiveData with this fragment as owner.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    abstract fun layoutId(): Int

    private fun configureWindow() {
        val window = dialog?.window
        val activity = activity
        if (activity != null && window != null) {
            dialog?.setCanceledOnTouchOutside(false)
            // Together with the line above, neither outside taps nor back presses close the
            // dialog, so dismiss() is the way out.
            isCancelable = false
            val layoutParams = window.attributes
            layoutParams.gravity = this.gravity
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            //设置灰度
            window.setDimAmount(0.82f)
            // Full width; the gravity comes from the gravity field, CENTER by default.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Reassigned so the edited attributes take effect on the window.
            window.attributes = layoutParams
        }
    }


    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 取消请求并发送弹窗关闭事件
     */
    private fun postDismissEvent() {
        requestTask?.cancel()
        EventBus.getDefault().post(
            ValueWrapper(
                dialogTag,
                eventData
            )
        )
    }

    override fun dismiss() {
        // The event is posted before the dialog is removed; a route that closes the dialog without
        // calling dismiss() posts nothing.
        postDismissEvent()
        super.dismiss()
    }

    open fun isDismissBlocked(): Boolean = dismissBlocked

    override fun onDismiss(dialog: DialogInterface) {
        // When a subclass returns true, DialogFragment's own dismiss handling is skipped.
        if (!isDismissBlocked()) {
            super.onDismiss(dialog)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消所有未执行的延迟任务
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsLazyLoad = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /**
     * True when the host is missing, finishing or destroyed, or when this fragment is not added or
     * is detached.
     */
    open fun isFragmentUnavailable(): Boolean {
        val hostActivity = activity
        return hostActivity == null ||
                hostActivity.isFinishing ||
                hostActivity.isDestroyed ||
                !isAdded ||
                isDetached
    }

    override fun show(manager: FragmentManager, tag: String?) {
        dialogTag = tag
        // An exception in here, such as a commit after state is saved, is only printed, so show
        // can return without displaying anything.
        try {
            //如果已弹出相同的弹窗，先清除之前的，再重新展示
            val ft = manager.beginTransaction()
            // With no fragment under this tag, the removal targets this instance instead.
            val prevDialog = manager.findFragmentByTag(tag) ?: this
            ft.remove(prevDialog).commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //---------------------------懒加载----------------------------
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && needsLazyLoad) {
            handler.let {
                it.postDelayed({ observeNetworkState(this) }, lazyLoadTime())
            }
        }
    }

    /**
     * 懒加载延迟时间
     */
    open fun lazyLoadTime(): Long = 300

    //注册网络状态观察
    private fun observeNetworkState(baseVmFragment: BaseVmDbDialogFragment<*, *>) {
        // Leaves needsLazyLoad set, so the next onResume schedules another attempt.
        if (baseVmFragment.isFragmentUnavailable()) return
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(
            baseVmFragment
        ) {
            dispatchNetworkState(baseVmFragment, it)
        }
        // Cleared only after registering, so dispatchNetworkState drops states until here.
        // onViewCreated setting the flag true again pauses forwarding until the next registration.
        baseVmFragment.needsLazyLoad = false
    }

    //网络状态分发
    private fun dispatchNetworkState(
        fragment: BaseVmDbDialogFragment<*, *>,
        netState: NetState
    ) {
        if (!fragment.needsLazyLoad) {
            fragment.onNetworkStateChanged(netState)
        }
    }

    /**
     * 网络变化监听 子类按需重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}
    //---------------------------懒加载----------------------------

    abstract fun createObserver()

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}
}
