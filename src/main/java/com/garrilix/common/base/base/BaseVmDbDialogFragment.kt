/*
 * Dialog fragment base that inflates a data-bound layout, styles its window as a full-width,
 * non-cancelable dialog over a dimmed transparent background, and calls the subclass hooks in a
 * fixed order. onCreateView sets up the window and the binding. onViewCreated resets the lazy-load
 * flag and calls initView, createObserver and initData. onResume schedules a delayed step that
 * starts forwarding network state to onNetworkStateChanged. Dismissing cancels a pending
 * RequestTask and posts the show tag and payload on the default EventBus. show removes an earlier
 * fragment under the same tag, and onDestroy drops scheduled handler work.
 */
package com.garrilix.common.base.base

import android.content.DialogInterface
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
import me.hgj.jetpackmvvm.ext.util.getLayoutInflater
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager
import org.greenrobot.eventbus.EventBus
import unnamed.RequestTask
import unnamed.SensitiveInflaterFactory
import unnamed.ValueWrapper
import unnamed.checkOriginal

/**
 * <pre>
 *     desc   : 带有ViewModle 和 viewBinding 的基类
 * </pre>
 */
abstract class BaseVmDbDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDatabind: DB
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and its posted
     * lazy-load runs are cleared in onDestroy.
     */
    private val handler = Handler()
    /**
     * Stays true until the delayed lazy load has run. While it is true, network updates are
     * dropped and each resume schedules the load again.
     */
    private var lazyLoadPending = true
    private var dismissing=false
    /**
     * Cancelled by notifyDismiss when it is non-null.
     */
    private var loadingDialog: RequestTask?=null

    /**
     * Copied into the window's layout params by setupDialogWindow.
     */
    private var gravity:Int=Gravity.CENTER
    /**
     * Sent together with tag in a ValueWrapper on every dismiss; show overwrites tag with the tag
     * it is given.
     */
    private var eventPayload: Any? = null
    private var tag: String? = ""

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    open fun initData() {}

    //<editor-fold defaultstate="collapsed" desc="懒加载">
    private fun onVisible() {
        // During onResume the fragment lifecycle still reports STARTED, because ON_RESUME is
        // dispatched after onResume returns.
        if (lifecycle.currentState == Lifecycle.State.STARTED && lazyLoadPending) {
            handler.postDelayed({
                lazyLoadAfterDelay(this)
            }, lazyLoadTime())
        }
    }

    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * Returns early when the host is gone or the fragment is detached, leaving lazyLoadPending
     * true so a later resume retries. Otherwise it observes network state with this fragment as
     * owner and then clears the flag.
     */
    private fun lazyLoadAfterDelay(fragment: BaseVmDbDialogFragment<VM, DB>) {
        if (fragment.isHostInvalid()) return
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(fragment) { dispatchNetworkState(fragment,it) }
        fragment.lazyLoadPending = false
    }


    /**
     * Updates that arrive before lazyLoadAfterDelay clears the flag never reach
     * onNetworkStateChanged.
     */
    private fun dispatchNetworkState(fragment: BaseVmDbDialogFragment<VM, DB>, netState: NetState) {
        if (fragment.lazyLoadPending)return
        fragment.onNetworkStateChanged(netState)
    }

    /**
     * getVmClazz takes the VM class from the generic type arguments. ViewModelProvider(this)
     * scopes the instance to this dialog, so repeated calls return the same object.
     */
    private fun createViewModel(): VM {
        val vmClazz = getVmClazz<Class<VM>>(this)
        return ViewModelProvider(this).get(vmClazz)
    }

    /**
     * Override to react to network changes; it is called only after the lazy load has started
     * observing.
     */
    open fun onNetworkStateChanged(netState: NetState){}

    fun setMViewModel(viewModel: VM) {

    }

    //</editor-fold>

    private fun setupDialogWindow() {
        // DialogFragment creates the dialog before onCreateView, so the window is normally present
        // here. If the activity or the window is null, nothing is changed.
        val window = dialog?.window
        if (activity != null && window != null) {
            dialog?.setCanceledOnTouchOutside(false)
            // Outside touches and the back key are both blocked, so the dialog closes only through
            // code.
            isCancelable = false
            val params = window.attributes
            params.gravity = gravity

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.decorView?.setBackgroundColor(Color.TRANSPARENT)
            // Dims the content behind the dialog on a scale from 0 (none) to 1 (black).
            // MATCH_PARENT stretches the dialog across the screen, and gravity places it.
            window.setDimAmount(0.82f)
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Writing the attributes back is what applies the gravity and width changes.
            window.attributes = params
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupDialogWindow()

        if (context?.let { getLayoutInflater(it) }!=null){
            context?.let { getLayoutInflater(it) }!!.checkOriginal()
        }
        //设置自定义的 View 创建工厂
        try {
            inflater.factory = SensitiveInflaterFactory()
        }catch (e:java.lang.Exception){ }
        // attachToParent is false because the fragment's root is added to its container by the
        // framework. lifecycleOwner lets LiveData bound in the layout update views.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a recreated view schedules the lazy load again on the next
        // resume.
        lazyLoadPending = true
        setMViewModel(createViewModel())
        initView(savedInstanceState)
        createObserver()
        initData()
    }
    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun dismiss() {
        // notifyDismiss runs before super.dismiss, so the task is cancelled and the event is
        // posted on each call, even when the dialog is not showing.
        notifyDismiss()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super.onDismiss runs only while isDismissing returns false; subclasses can override
        // isDismissing to hold it back.
        if(isDismissing()==false){
            super.onDismiss(dialog)
        }
    }

    private fun notifyDismiss(){
        if(loadingDialog!=null){
            loadingDialog!!.cancel()
        }
        EventBus.getDefault().post(ValueWrapper(tag, eventPayload))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Kept for the ValueWrapper posted on dismiss.
        this.tag = tag
        try {
            // Removes a dialog already shown under the same tag before showing. On exception, the
            // trace is printed and the dialog is not shown.
            manager.beginTransaction().remove(manager.findFragmentByTag(tag) ?: this).commit();
            super.show(manager, tag)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * isDismissing 是否已关闭中
     */
    open fun isDismissing():Boolean{
        return  dismissing
    }
    /**
     * True when there is no host activity, when it is finishing or destroyed, or when this
     * fragment is not added or is detached. The delayed lazy load checks it because it may fire
     * after any of these.
     */
    open fun isHostInvalid(): Boolean {
        val host = activity ?: return true
        return host.isFinishing || host.isDestroyed || !isAdded || isDetached
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending callback, including a scheduled lazy load, so none runs after
        // destruction.
        handler.removeCallbacksAndMessages(null)
    }


}
