/*
 * Exposes the dialog_real_name_auth_close layout as a typed binding that holds the close image,
 * the container layout and two confirm-style text views. Inflate overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal
 * with this layout id. bind attaches to a view already inflated from the layout.
 * DialogRealNameAuthCloseBindingImpl maps the views and sizes the container during its first
 * rebind.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogRealNameAuthCloseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ShapeConstraintLayout containerLayout;
    @NonNull
    public final StrokeTextView ensureButton;
    @NonNull
    public final StrokeTextView ensureCloseText;

    /**
     * The parameters follow the slot order used by the subclass; titleTv and topText1 are accepted
     * but not kept as fields.
     */
    protected DialogRealNameAuthCloseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage, ShapeConstraintLayout containerLayout, StrokeTextView ensureButton, StrokeTextView ensureCloseText, StrokeTextView titleTv, TextView topText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.containerLayout = containerLayout;
        this.ensureButton = ensureButton;
        this.ensureCloseText = ensureCloseText;
    }
    @NonNull
    public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path that forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRealNameAuthCloseBinding>inflateInternal(inflater, com.home.activity.R.layout.dialog_real_name_auth_close, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller decides where the returned root
        // goes.
        return ViewDataBinding.<DialogRealNameAuthCloseBinding>inflateInternal(inflater, com.home.activity.R.layout.dialog_real_name_auth_close, null, false, component);
    }
    @NonNull
    public static DialogRealNameAuthCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRealNameAuthCloseBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRealNameAuthCloseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_real_name_auth_close.
        return (DialogRealNameAuthCloseBinding)bind(component, view, com.home.activity.R.layout.dialog_real_name_auth_close);
    }
}
