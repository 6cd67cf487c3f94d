// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): activity base with a data binding, made by
// DataBindingUtil from layoutId(), or from the generic binding type when layoutId() is 0.
package me.hgj.jetpackmvvm.base.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GetViewModelExtKt;

public abstract class BaseVmDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseVmActivity<VM> {

    public DB mDatabind;

    @Override
    public View initDataBind() {
        if (layoutId() != 0) {
            mDatabind = DataBindingUtil.setContentView(this, layoutId());
        } else {
            mDatabind = GetViewModelExtKt.inflateWithGeneric(this, getLayoutInflater(), null, false);
            setContentView(mDatabind.getRoot());
        }
        mDatabind.setLifecycleOwner(this);
        return mDatabind.getRoot();
    }
}
