/*
 * Wires the real-name dialog layout to its views without any bound variables or expressions. The
 * constructor has mapBindings fill a 13-slot array, with slot 0 as the root and slots 1 to 12 as
 * the views listed in sViewsWithIds, then passes them to the parent constructor by slot. The dirty
 * flag serves only the library's rebind bookkeeping: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.home.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.home.activity.R;
import com.garrilix.common.widget.StrokeTextView;

public class DialogRealNameAuthBindingImpl extends DialogRealNameAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, and the casts in the private constructor depend on these
        // numbers, so changing a slot here means changing the matching cast too.
        sViewsWithIds.put(R.id.content_bg, 1);
        sViewsWithIds.put(R.id.top_text1, 2);
        sViewsWithIds.put(R.id.top_text2, 3);
        sViewsWithIds.put(R.id.top_text3, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.name_edt, 6);
        sViewsWithIds.put(R.id.id_card_text, 7);
        sViewsWithIds.put(R.id.id_card_edt, 8);
        sViewsWithIds.put(R.id.ensure_btn, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.close_iv, 11);
        sViewsWithIds.put(R.id.tip_tv, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRealNameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 13 is one more than the largest slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRealNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ShapeConstraintLayout) bindings[1]
            , (StrokeTextView) bindings[9]
            , (ShapeEditText) bindings[8]
            , (TextView) bindings[7]
            , (ShapeEditText) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (StrokeTextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. setRootTag then lets bind(view) find this binding later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only resets the flag, so hasPendingBindings reports false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
