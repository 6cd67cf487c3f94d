/*
 * Wires the close-confirmation dialog layout and, on the first rebind, resizes its container
 * through ScreenRatio.setSizeByRatio. The constructor maps a 7-slot array: slot 1 is the
 * container, reached by its layout tag rather than by id, and slots 2 to 6 come from
 * sViewsWithIds. invalidateAll sets the single dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock and applies the sizing only while
 * that bit is set.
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
import com.home.activity.R;
import com.garrilix.common.widget.StrokeTextView;

import unnamed.ScreenRatio;

public class DialogRealNameAuthCloseBindingImpl extends DialogRealNameAuthCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here because the container is found by its tag, which the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.top_text1, 2);
        sViewsWithIds.put(R.id.ensure_btn, 3);
        sViewsWithIds.put(R.id.ensure_close_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.close_iv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRealNameAuthCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the container at 1, and the id-mapped views at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRealNameAuthCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ShapeConstraintLayout) bindings[1]
            , (StrokeTextView) bindings[3]
            , (StrokeTextView) bindings[4]
            , (StrokeTextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so an invalidateAll during this
            // pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1 and this class has no setters, so the sizing runs on the
        // first pass and again after each explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The fixed arguments are passed as they are; the container is the only view resized.
            ScreenRatio.setSizeByRatio(this.containerLayout, 312, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
