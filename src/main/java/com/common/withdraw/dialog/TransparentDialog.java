/*
 * Dialog bound to the top-level activity of a possibly nested activity, with a transparent window
 * background, an optional content view and back-key handling set by a flag.
 */
package com.common.withdraw.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.garrilix.common.R;

public class TransparentDialog extends Dialog {
    private View view = null;
     boolean cancelable;

    public TransparentDialog(@NonNull Context context, boolean cancelable) {
        super(getRootActivity(context));
        this.cancelable = cancelable;
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    private static Context getRootActivity(Context context) {
        // The context must be an Activity or the cast throws; child activities are followed up
        // through getParent until a non-child is reached.
        Activity activity = (Activity) context;
        if (activity.isChild()) {
            return getRootActivity(activity.getParent());
        }
        return activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // setView must be called before the dialog is first created, or the view is never set
            // as content.
            if (view != null) {
                setContentView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When not cancelable, every key down is reported unhandled and skips Dialog's default key
        // handling.
        if (cancelable) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    public void setView(View view) {
        this.view = view;
    }
}
