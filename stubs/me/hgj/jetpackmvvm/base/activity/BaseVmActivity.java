// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): activity base that creates the ViewModel
// named by the generic type, sets the layout, then calls initView, createObserver and watches the
// ViewModel's loading events and the network state.
package me.hgj.jetpackmvvm.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GetViewModelExtKt;
import me.hgj.jetpackmvvm.network.manager.NetState;
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager;

public abstract class BaseVmActivity<VM extends BaseViewModel> extends AppCompatActivity {

    public VM mViewModel;

    /** The layout to show; 0 lets a data-binding subclass inflate the binding of its generic type. */
    public int layoutId() {
        return 0;
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void createObserver();

    public abstract void showLoading(String message);

    public abstract void dismissLoading();

    public void onNetworkStateChanged(NetState netState) {
    }

    /** Sets the content; returns the view set, or null when the layout id was used. */
    public View initDataBind() {
        if (layoutId() != 0) setContentView(layoutId());
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataBind();
        Class<VM> vmClass = GetViewModelExtKt.getVmClazz(this);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        mViewModel.getLoadingChange().getShowDialog().observeInActivity(this, this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observeInActivity(this, dismiss -> dismissLoading());
        initView(savedInstanceState);
        createObserver();
        NetworkStateManager.Companion.getInstance().getMNetworkStateCallback()
                .observeInActivity(this, this::onNetworkStateChanged);
    }
}
