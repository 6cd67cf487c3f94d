/*
 * Fragment base without data binding that stubs the library's hooks and returns 300 as the
 * lazy-load delay. onCreateView first calls checkOriginal on the inflater obtained for the
 * fragment's context. It then tries to install a SensitiveInflaterFactory on the inflater it was
 * handed and lets the parent create the view.
 */
package com.garrilix.common.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.getLayoutInflater
import unnamed.SensitiveInflaterFactory
import unnamed.checkOriginal

abstract class BaseNoDbFragment<VM : BaseViewModel> : BaseVmFragment<VM>() {

    override fun lazyLoadData() {}
    override fun initData() {}
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun lazyLoadTime(): Long {
        return 300
    }
    override fun createObserver() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // checkOriginal runs only when the fragment has a context and getLayoutInflater returns an
        // inflater for it.
        if (context?.let { getLayoutInflater(it) }!=null){
            context?.let { getLayoutInflater(it) }!!.checkOriginal()
        }
        //设置自定义的 View 创建工厂
        try {
            // Setting a factory on an inflater that already has one throws, and the empty catch
            // lets view creation continue.
            inflater.factory = SensitiveInflaterFactory()
        }catch (e:java.lang.Exception){
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
    }

}
