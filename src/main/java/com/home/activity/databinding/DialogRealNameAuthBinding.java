/*
 * Exposes the dialog_real_name_auth layout as a typed binding with six public view fields: a close
 * image, a confirm button, and the name and ID-card labels with their edit fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and those without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind wraps a view that already
 * carries this layout. The layout has no bindable variables, so callers work with the view fields
 * directly.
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
import com.hjq.shape.view.ShapeEditText;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogRealNameAuthBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final StrokeTextView ensureButton;
    @NonNull
    public final ShapeEditText idCardEdit;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final ShapeEditText nameEdit;
    @NonNull
    public final TextView nameText;

    /**
     * The view arguments arrive in the order DialogRealNameAuthBindingImpl reads them from its
     * mapped array; only six of them are kept as fields.
     */
    protected DialogRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImage, ShapeConstraintLayout contentBg, StrokeTextView ensureButton, ShapeEditText idCardEdit, TextView idCardText, ShapeEditText nameEdit, TextView nameText, TextView tipTv, StrokeTextView titleTv, TextView topText1, TextView topText2, TextView topText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.ensureButton = ensureButton;
        this.idCardEdit = idCardEdit;
        this.idCardText = idCardText;
        this.nameEdit = nameEdit;
        this.nameText = nameText;
    }
    @NonNull
    public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRealNameAuthBinding>inflateInternal(inflater, com.home.activity.R.layout.dialog_real_name_auth, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached and with no parent, so the root gets no layout params from a
        // container.
        return ViewDataBinding.<DialogRealNameAuthBinding>inflateInternal(inflater, com.home.activity.R.layout.dialog_real_name_auth, null, false, component);
    }
    @NonNull
    public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRealNameAuthBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_real_name_auth.
        return (DialogRealNameAuthBinding)bind(component, view, com.home.activity.R.layout.dialog_real_name_auth);
    }
}
