/*
 * Concrete binding that locates the layout's views and hands them to the abstract parent. Static
 * tables map each view id to a slot in the array that ViewDataBinding.mapBindings fills, and the
 * constructor casts those slots into the parent's fields. The layout binds no variables, so
 * mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.garrilix.qwdp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

public class ToolFragmentQuweigongjuBindingImpl extends ToolFragmentQuweigongjuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.fl_status_bar, 2);
        sViewsWithIds.put(R.id.ivLvXingQingDan, 3);
        sViewsWithIds.put(R.id.ivZiMuZhuanHuan, 4);
    }

    public ToolFragmentQuweigongjuBindingImpl(@Nullable DataBindingComponent bindingComponent
        , @NonNull View root) {
        // Five slots are needed: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes
            , sViewsWithIds));
    }

    private ToolFragmentQuweigongjuBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots are cast by position: 2 is fl_status_bar, 3 is ivLvXingQingDan, 1 is ivTop and 4
        // is ivZiMuZhuanHuan, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2]
            , (ImageView) bindings[3], (ImageView) bindings[1]
            , (ImageView) bindings[4]);
        // Starts with all bits set, so the binding counts as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this step only clears the flag, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, but requestRebind is called after the lock is
                // released.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }
}
