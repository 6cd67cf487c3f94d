// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm, not served): fragment base that creates the ViewModel
// named by the generic type, calls initView, createObserver and initData when the view is made, and
// lazyLoadData a moment after the first resume, from when on it also passes network state changes.
package me.hgj.jetpackmvvm.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.GetViewModelExtKt;
import me.hgj.jetpackmvvm.network.manager.NetState;
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager;

public abstract class BaseVmFragment<VM extends BaseViewModel> extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFirst = true;

    public VM mViewModel;
    public AppCompatActivity mActivity;

    /** The layout to inflate; 0 lets a data-binding subclass inflate the binding of its generic type. */
    public int layoutId() {
        return 0;
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void lazyLoadData();

    public abstract void createObserver();

    public abstract void showLoading(String message);

    public abstract void dismissLoading();

    public void initData() {
    }

    public long lazyLoadTime() {
        return 300;
    }

    public void onNetworkStateChanged(NetState netState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutId() != 0 ? inflater.inflate(layoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isFirst = true;
        Class<VM> vmClass = GetViewModelExtKt.getVmClazz(this);
        mViewModel = new ViewModelProvider(this).get(vmClass);
        initView(savedInstanceState);
        createObserver();
        mViewModel.getLoadingChange().getShowDialog().observeInFragment(this, this::showLoading);
        mViewModel.getLoadingChange().getDismissDialog().observeInFragment(this, dismiss -> dismissLoading());
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED && isFirst) {
            handler.postDelayed(() -> {
                // This stub skips the delayed load when the fragment is no longer added or has no
                // view; JetpackMvvm's own base fragment runs lazyLoadData and subscribes to
                // network state without that check.
                if (!isAdded() || getView() == null) return;
                lazyLoadData();
                NetworkStateManager.Companion.getInstance().getMNetworkStateCallback().observeInFragment(this,
                        state -> {
                            if (!isFirst) onNetworkStateChanged(state);
                        });
                isFirst = false;
            }, lazyLoadTime());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
