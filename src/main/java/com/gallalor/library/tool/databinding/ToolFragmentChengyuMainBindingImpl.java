/*
 * Concrete binding for the chengyu main layout. It walks the inflated tree once through
 * mapBindings, casts the views it finds into the base class fields, and tags the root so that
 * later bind calls return this instance. The layout declares no variables or expressions, so the
 * dirty-flag cycle does nothing visible: invalidateAll sets the single flag and requests a rebind,
 * and executeBindings only clears that flag again.
 */
package com.gallalor.library.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallalor.library.tool.R;
import com.gallalor.tool.ui.widget.MaxBottomNavigationView;

public class ToolFragmentChengyuMainBindingImpl extends ToolFragmentChengyuMainBinding  { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 holds the root, so numbering starts
        // at 1. These slot numbers must match the indexes that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public ToolFragmentChengyuMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers the root in slot 0 plus the two id-mapped views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolFragmentChengyuMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaxBottomNavigationView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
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
            // Returns true for any id, so callers never see a variable refused.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to apply; hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
