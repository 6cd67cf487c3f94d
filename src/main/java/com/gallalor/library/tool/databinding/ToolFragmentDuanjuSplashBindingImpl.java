/*
 * Concrete binding for the duanju splash layout. One mapBindings pass fills an eight-slot array,
 * and the constructor casts each slot into the base class parameters. Unlike the other layouts
 * here, the root in slot 0 becomes the public rootLayout field rather than a private field. With
 * no variables declared, the dirty flag is set by invalidateAll and cleared by executeBindings,
 * and nothing else changes.
 */
package com.gallalor.library.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.garrilix.common.widget.bar.StripeProgressBar;

public class ToolFragmentDuanjuSplashBindingImpl extends ToolFragmentDuanjuSplashBinding  { 

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered from 1 because slot 0 is the root. For example, desTv sits in slot 6
        // and becomes descriptionTv, and progress sits in slot 7 and becomes progressBar. These
        // numbers must stay in step with the casts in the private constructor.
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.iconIv, 2);
        sViewsWithIds.put(R.id.labelTv, 3);
        sViewsWithIds.put(R.id.progressLay, 4);
        sViewsWithIds.put(R.id.desLay, 5);
        sViewsWithIds.put(R.id.desTv, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    /**
     * All bits are set at the start, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;
    public ToolFragmentDuanjuSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolFragmentDuanjuSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (StripeProgressBar) bindings[7]
            , (ConstraintLayout) bindings[4]
            );
        // rootLayout is already set by the base constructor here, so its tag is cleared through
        // that field before setRootTag stores this binding.
        this.rootLayout.setTag(null);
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
            // Accepts any variable id by returning true.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
}
