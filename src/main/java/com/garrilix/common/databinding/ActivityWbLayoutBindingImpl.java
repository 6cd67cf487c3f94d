/*
 * Concrete binding for activity_wb_layout, which locates the layout's views once and keeps a
 * single dirty bit that it never turns into view updates. The constructor maps the views into an
 * array, hands six of them to the abstract parent and keeps the root layout itself. invalidateAll
 * marks the bit and requests a rebind, and executeBindings later clears it, so hasPendingBindings
 * is true only in between. No variables or observable fields exist, so setVariable and
 * onFieldChange do nothing.
 */
package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;

public class ActivityWbLayoutBindingImpl extends ActivityWbLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_lay, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.closeIv, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.id_progress, 5);
        sViewsWithIds.put(R.id.fl_web_view_layout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWbLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at slot 0 plus the six ids in sViewsWithIds; mapBindings
        // walks the view tree from root and fills each slot with the view of that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWbLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds, so for example slot 2 (btn_back) is the first
        // ImageView and slot 6 (fl_web_view_layout) is the outer RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the layout's root element, which must be a LinearLayout for this cast to
        // succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so the binding's own root tag set next is the
        // one kept on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs from the constructor so a new binding starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has; it stands for all of its views.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll reduces it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
