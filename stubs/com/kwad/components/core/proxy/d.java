// Stand-in for the Kuaishou ad SDK's base dialog (minified name d): shows the layout getLayoutId() names and lets g(View) fill it.
package com.kwad.components.core.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public abstract class d extends Dialog {
    protected Context mContext;

    public d(Activity activity) {
        super(activity);
        mContext = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        setContentView(root);
        g(root);
    }

    public abstract int getLayoutId();

    public abstract void g(View rootView);
}
