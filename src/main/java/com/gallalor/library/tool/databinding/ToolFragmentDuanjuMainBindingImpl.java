/*
 * Concrete binding for the duanju main layout. The constructor runs one mapBindings pass over the
 * tree, casts the resulting array slots into the base constructor's parameters, and tags the root
 * with this binding. No variables or expressions exist, so invalidateAll, hasPendingBindings and
 * executeBindings just raise, test and clear a single dirty flag.
 */
package com.gallalor.library.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.garrilix.common.webview.JLWebView;

public class ToolFragmentDuanjuMainBindingImpl extends ToolFragmentDuanjuMainBinding  { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot number is the index into the bindings array, with 0 reserved for the root. The
        // progressBar field comes from id pb_load in slot 2, and jlWebView comes from jl_web_view
        // in slot 3, so renaming an id means editing both this table and the casts.
        sViewsWithIds.put(R.id.rl_web_view, 1);
        sViewsWithIds.put(R.id.pb_load, 2);
        sViewsWithIds.put(R.id.jl_web_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1, meaning all bits set, so the binding counts as pending until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public ToolFragmentDuanjuMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDuanjuMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (JLWebView) bindings[3]
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which executeBindings completes by
        // clearing the flag.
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
            // Reports every variable as accepted, whatever the id.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
