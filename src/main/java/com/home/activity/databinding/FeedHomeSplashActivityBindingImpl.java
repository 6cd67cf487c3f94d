/*
 * Concrete binding for feed_home_splash_activity, with no variables and no observed fields.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills from the root. The
 * private constructor casts those slots into the superclass parameters. The dirty flag only
 * records whether a rebind is pending, because executeBindings has nothing to write to the views.
 */
package com.home.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.home.activity.R;

public class FeedHomeSplashActivityBindingImpl extends FeedHomeSplashActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so eight ids need the nine slots requested below. For example,
        // R.id.progress_bar lands in slot 6, which the constructor passes on as progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.feedProgressLay, 2);
        sViewsWithIds.put(R.id.desLay, 3);
        sViewsWithIds.put(R.id.desTv, 4);
        sViewsWithIds.put(R.id.progress_rl, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.uid, 7);
        sViewsWithIds.put(R.id.progressTv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeedHomeSplashActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedHomeSplashActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.garrilix.common.widget.bar.StripeProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // setTag(null) clears the root's layout tag after mapping. setRootTag then links this
        // binding to the root view so later bind calls on it find the same binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. requestRebind schedules
                // executeBindings, which clears the flag again.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs before the constructor body, so invalidateAll in the constructor
     * overwrites this all-ones value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
