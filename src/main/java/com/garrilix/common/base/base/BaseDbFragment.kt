/*
 * Fragment base for data-bound screens that stubs the library's loading, observer and data hooks
 * and returns 300 as the lazy-load delay. Before the parent builds the view, onCreateView tries to
 * install a SensitiveInflaterFactory on the inflater it receives.
 */
package com.garrilix.common.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SensitiveInflaterFactory

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment<VM, DB>() {

    override fun lazyLoadData() {}
     override fun initData() {}
     override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    /**
     * Replaces the parent's lazy-load delay; subclasses may override it again.
     */
    override fun lazyLoadTime(): Long {
        return 300
    }
    override fun createObserver() {}

    /** True once the fragment has left its activity or its view is gone. */
    fun isFragmentGone(): Boolean = !isAdded || view == null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //设置自定义的 View 创建工厂
        try {
            // A LayoutInflater takes only one factory. If this inflater already has one, the
            // setter throws and the empty catch keeps the existing factory, so inflation still
            // proceeds.
            inflater.factory = SensitiveInflaterFactory()
        }catch (e:java.lang.Exception){ }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
    }

}
