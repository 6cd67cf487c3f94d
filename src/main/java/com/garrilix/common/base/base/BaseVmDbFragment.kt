/*
 * Fragment base that inflates a data-bound layout, obtains its ViewModel and routes the
 * ViewModel's loading signals to showLoading and dismissLoading. onCreateView tries to install a
 * SensitiveInflaterFactory and then inflates the binding. onViewCreated creates mViewModel, runs
 * initView and createObserver, registers the loading observers and finally calls initData, so
 * mViewModel is ready in every hook after view creation. onDestroy clears pending handler work.
 */
package com.garrilix.common.base.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import unnamed.SensitiveInflaterFactory

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    /**
     * Set in onViewCreated; access before then throws UninitializedPropertyAccessException.
     * ViewModelProvider(this) returns the same instance for this fragment across configuration
     * changes.
     */
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    private val handler = Handler()

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 创建LiveData数据观察者
     */
    abstract fun createObserver()

    open fun initData() {}

    private fun createViewModel(): VM {
        //从Fragment范型处获取
        val vmClazz = getVmClazz<Class<VM>>(this) // 创建一个临时变量来保存 VM 的 Class 对象
        return ViewModelProvider(this).get(vmClazz)
    }

    private fun onVisible() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //设置自定义的 View 创建工厂
        try {
            inflater.factory = SensitiveInflaterFactory()
        }catch (e:java.lang.Exception){
        }
        // attachToParent is false so the framework adds the returned root to the container.
        // lifecycleOwner makes bound LiveData follow this fragment's lifecycle.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = this
        return mDatabind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()

        // Registered after createObserver and before initData, so loading signals raised inside
        // initData are already observed.
        registorDefUIChange()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    fun showLoading(message: String = "") {
    }

    fun dismissLoading() {
    }


    private fun registorDefUIChange() {
        // Observed with this fragment as owner; each showDialog value is passed as the message to
        // showLoading.
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            dispatchShowLoading(this,it)
        })

        // The Boolean carried by dismissDialog is not used; any emission calls dismissLoading.
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dispatchDismissLoading(this,it)
        })
    }

    private fun dispatchDismissLoading(fragment: BaseVmDbFragment<VM, DB>, dismiss: Boolean?) {
        fragment.dismissLoading()
    }

    private fun dispatchShowLoading(fragment: BaseVmDbFragment<VM, DB>, message: String) {
        fragment.showLoading(message)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes runnables posted to handler so none runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
