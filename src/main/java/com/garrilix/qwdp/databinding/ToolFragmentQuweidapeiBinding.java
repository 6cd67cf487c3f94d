/*
 * Binds layout tool_fragment_quweidapei to two typed fields, the status-bar frame and the
 * RecyclerView. mapBindings places them in slots 1 and 2 of a 3-slot array through the id table.
 * No binding variable is stored.
 */
package com.garrilix.qwdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

/**
 * Typed view references for layout tool_fragment_quweidapei; the views are found by id.
 */
public class ToolFragmentQuweidapeiBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_status_bar, 1);
        sViewsWithIds.put(R.id.rvQuWeiDaPei, 2);
    }

    @NonNull
    public final FrameLayout flStatusBar;
    @NonNull
    public final RecyclerView rvQuWeiDaPei;

    public ToolFragmentQuweidapeiBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolFragmentQuweidapeiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flStatusBar = (FrameLayout) bindings[1];
        this.rvQuWeiDaPei = (RecyclerView) bindings[2];
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
