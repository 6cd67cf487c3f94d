package com.garrilix.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** A fragment told when it is first shown (onLazyLoad) and each time it is shown (onVisible). */
public abstract class BaseFragment extends Fragment {
    private boolean loaded;

    public abstract void onVisible();

    public abstract void onLazyLoad();

    public abstract void initImmersionBar();

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
        onVisible();
    }

    /** True once the fragment has left its host or the host is finishing. */
    protected boolean isFragmentInvalid() {
        FragmentActivity activity = getActivity();
        return !isAdded() || activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
