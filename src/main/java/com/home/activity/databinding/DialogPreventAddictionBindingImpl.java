/*
 * Binds the prevent-addiction dialog: the tipBean title and content are parsed as HTML into the
 * title and content views, and the confirm button calls the listener's onConfirm. Each setter
 * stores its value, sets its bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock and redoes only the work
 * those bits select. A single click callback, attached on the first bind, looks up the current
 * listener when clicked.
 */
package com.home.activity.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gm.home.dialog.PreventAddictionDialog;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.home.activity.BR;
import com.home.activity.R;
import com.garrilix.common.bean.PreventAddictionTipBean;
import com.garrilix.common.widget.StrokeTextView;

import unnamed.OnClickListener;

/**
 * Implements OnClickListener.Listener so one OnClickListener can route clicks back here by id.
 */
public class DialogPreventAddictionBindingImpl extends DialogPreventAddictionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id get slots 4 and 5; slots 1 to 3 are the views carrying
        // bindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.content_bg, 4);
        sViewsWithIds.put(R.id.tv_bottom_tip, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public DialogPreventAddictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, title, content, confirm button, content background and bottom tip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPreventAddictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeConstraintLayout) bindings[4]
            , (StrokeTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (StrokeTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that the rebind it schedules finds mCallback1 and every view field already
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks the initial bind. Because the 0x6 mask also matches 0x4, the
                // first pass applies the text as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, telling the caller this layout has no such variable. A value
        // of the wrong type for a known id throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((PreventAddictionDialog.ConfirmClick) variable);
        }
        else if (BR.tipBean == variableId) {
            setTipBean((PreventAddictionTipBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PreventAddictionDialog.ConfirmClick Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x4 and 0x6, so a new listener causes no view work;
            // clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setTipBean(@Nullable PreventAddictionTipBean TipBean) {
        this.tipBean = TipBean;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next rebind reparses and resets both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tipBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so setter calls made during this
            // rebind mark a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipBeanTitleAndroidTextStringAnd = null;
        java.lang.String tipBeanContentAndroidTextStringAnd = null;
        Spanned tipBeanTitleAndroidTextStringAndto = null;
        Spanned tipBeanContentAndroidTextStringAndto = null;
        com.garrilix.common.bean.PreventAddictionTipBean tipBean = this.tipBean;

        // For example, after setTipBean alone the flags are 0x2: 0x2 & 0x6 is nonzero and 0x2 &
        // 0x4 is zero, so the text is refreshed but the click listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves both strings null; a null string is not parsed and clears its text.
                if (tipBean != null) {
                    // read tipBean.title
                    tipBeanTitleAndroidTextStringAnd = tipBean.getTitle();
                    // read tipBean.content
                    tipBeanContentAndroidTextStringAnd = tipBean.getContent();
                }

                tipBeanTitleAndroidTextStringAndto = tipBeanTitleAndroidTextStringAnd == null ? null : Html.fromHtml(tipBeanTitleAndroidTextStringAnd);
                tipBeanContentAndroidTextStringAndto = tipBeanContentAndroidTextStringAnd == null ? null : Html.fromHtml(tipBeanContentAndroidTextStringAnd);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, tipBeanContentAndroidTextStringAndto);
            TextViewBindingAdapter.setText(this.titleText, tipBeanTitleAndroidTextStringAndto);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onConfirm()
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.gm.home.dialog.PreventAddictionDialog.ConfirmClick listener = this.listener;

        // A click with no listener set does nothing. callbackId is not checked because this
        // binding creates only callback 1.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
                listener.onConfirm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): tipBean
        flag 2 (0x4L): null
    flag mapping end*/
}
