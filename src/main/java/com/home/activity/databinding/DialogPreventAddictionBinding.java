/*
 * Exposes the dialog_prevent_addiction layout as a typed binding with three view fields and two
 * bindable variables: a tip bean that supplies the title and content text, and a confirm callback.
 * The setters are abstract so that DialogPreventAddictionBindingImpl can store the value, mark it
 * dirty and schedule a rebind; the getters here just read the protected fields. Inflate overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal. bind wraps a view that already holds this layout.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gm.home.dialog.PreventAddictionDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.common.bean.PreventAddictionTipBean;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogPreventAddictionBinding extends ViewDataBinding {

    @NonNull
    public final StrokeTextView confirmButton;
    @NonNull
    public final AppCompatTextView contentText;
    /**
     * The subclass reads this field at click time, so replacing it takes effect on the next click
     * without any rewiring.
     */
    @Bindable
    protected PreventAddictionDialog.ConfirmClick listener;
    @NonNull
    public final StrokeTextView titleText;
    /**
     * Read during executeBindings; when it is null, the title and content text are cleared.
     */
    @Bindable
    protected PreventAddictionTipBean tipBean;

    /**
     * The argument order follows the subclass constructor, which pulls each view from its fixed
     * slot of the mapped bindings array.
     */
    protected DialogPreventAddictionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeConstraintLayout contentBg, StrokeTextView confirmButton, AppCompatTextView tvBottomTip, AppCompatTextView contentText, StrokeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }
    public abstract void setListener(@Nullable PreventAddictionDialog.ConfirmClick listener);
    public abstract void setTipBean(@Nullable PreventAddictionTipBean tipBean);
    @Nullable
    public PreventAddictionDialog.ConfirmClick getListener() { return listener; }
    @Nullable
    public PreventAddictionTipBean getTipBean() { return tipBean; }
    @NonNull
    public static DialogPreventAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path that forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPreventAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPreventAddictionBinding>inflateInternal(inflater, com.home.activity.R.layout.dialog_prevent_addiction, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogPreventAddictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, leaving placement of the root to the caller.
        return ViewDataBinding.<DialogPreventAddictionBinding>inflateInternal(inflater, com.home.activity.R.layout.dialog_prevent_addiction, null, false, component);
    }
    @NonNull
    public static DialogPreventAddictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPreventAddictionBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPreventAddictionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_prevent_addiction.
        return (DialogPreventAddictionBinding)bind(component, view, com.home.activity.R.layout.dialog_prevent_addiction);
    }
}
