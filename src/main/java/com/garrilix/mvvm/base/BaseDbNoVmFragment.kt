/*
 * Base fragment that inflates a data-binding layout, gets a fragment-scoped VM and runs initView,
 * createObserver and initData in that order once the view exists. onResume then posts lazyLoadData
 * after lazyLoadTime() milliseconds while needsLazyLoad is set. The flag is reset for every new
 * view and cleared after the lazy load runs. onDestroy drops any post still pending.
 */
package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.getVmClazz
import me.hgj.jetpackmvvm.ext.inflateWithGeneric

abstract class BaseDbNoVmFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mActivity: AppCompatActivity
    /**
     * Throws a NullPointerException if read before onCreateView sets binding or after onDestroy
     * clears it.
     */
    val mDatabind: DB
        get() = binding!!

    //内部变量
    private var binding: DB? = null
    lateinit var mViewModel: VM
    private val handler = Handler()
    private var needsLazyLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before the return, because mDatabind reads this field.
        binding = inflateWithGeneric(this, inflater, container, false)
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // 取消所有未执行的延迟任务
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each created view, so a recreated view gets its lazy load again.
        needsLazyLoad = true
        mViewModel = createViewModel()
        // Views are set up before observers attach, and observers attach before initData can
        // request data.
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // Scoped to this fragment's ViewModelStore, so a repeated view creation gets back the same
        // instance while the fragment lives.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    //---------------------------懒加载----------------------------
    // 处于STARTED状态且尚未懒加载时，延迟执行懒加载
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && needsLazyLoad) {
            handler.postDelayed({ runLazyLoad(this) }, lazyLoadTime())
        }
    }

    private fun runLazyLoad(baseDbNoVmFragment: BaseDbNoVmFragment<*, *>) {
        baseDbNoVmFragment.lazyLoadData()
        baseDbNoVmFragment.needsLazyLoad = false
    }

    /**
     * 懒加载延迟时间
     */
    open fun lazyLoadTime(): Long = 300

    /**
     * 懒加载
     */
    open fun lazyLoadData() {}
    //---------------------------懒加载----------------------------

    abstract fun createObserver()

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}
}
