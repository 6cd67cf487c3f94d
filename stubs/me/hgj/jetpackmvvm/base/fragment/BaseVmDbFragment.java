// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): fragment base with a data binding, made by
// DataBindingUtil from layoutId(), or from the generic binding type when layoutId() is 0.
package me.hgj.jetpackmvvm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GetViewModelExtKt;

public abstract class BaseVmDbFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmFragment<VM> {

    public DB mDatabind;

    public DB getMDatabind() {
        return mDatabind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDatabind = layoutId() != 0 ? DataBindingUtil.inflate(inflater, layoutId(), container, false)
                : GetViewModelExtKt.inflateWithGeneric(this, inflater, container, false);
        mDatabind.setLifecycleOwner(this);
        return mDatabind.getRoot();
    }
}
