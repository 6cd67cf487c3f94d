// Stand-in for the Kuaishou ad SDK's reward-page presenter base: finds or inflates a card's root in the page and keeps it.
package com.kwad.components.ad.reward.livesubscribe;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public abstract class RewardPagePresenter {
    protected ViewGroup rootView;

    protected void inflateStub(ViewGroup parent, int stubId, int rootId) {
        View stub = parent.findViewById(stubId);
        rootView = stub instanceof ViewStub ? (ViewGroup) ((ViewStub) stub).inflate() : (ViewGroup) parent.findViewById(rootId);
    }

    protected void initView(ViewGroup parent, int viewId, int rootId) {
        inflateStub(parent, viewId, rootId);
    }

    protected void updateLayout(boolean flag) {
    }

    protected void bindData(RewardCardData data) {
    }

    protected void onBind(RewardBindParam param) {
    }

    public void onUnbind() {
    }

    public ViewGroup getRootView() {
        return rootView;
    }
}
