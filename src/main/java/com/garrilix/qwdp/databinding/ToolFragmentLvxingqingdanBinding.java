/*
 * Holds typed references to the five id-bearing views of layout tool_fragment_lvxingqingdan.
 * mapBindings fills a 6-slot array using the id-to-index table. The private constructor casts
 * slots 1 to 5 into the fields. setVariable ignores every variable.
 */
package com.garrilix.qwdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

/**
 * Typed view references for layout tool_fragment_lvxingqingdan; the views are found by id.
 */
public class ToolFragmentLvxingqingdanBinding extends ViewDataBinding {
    /**
     * The index given to each id decides which slot each cast reads: emptyLayout is 1 and btnAdd
     * is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.fl_status_bar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.rvLvXingQingDan, 4);
        sViewsWithIds.put(R.id.btnAdd, 5);
    }

    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final FrameLayout flStatusBar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RecyclerView rvLvXingQingDan;
    @NonNull
    public final ImageView btnAdd;

    public ToolFragmentLvxingqingdanBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToolFragmentLvxingqingdanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyLayout = (ConstraintLayout) bindings[1];
        this.flStatusBar = (FrameLayout) bindings[2];
        this.btnBack = (ImageView) bindings[3];
        this.rvLvXingQingDan = (RecyclerView) bindings[4];
        this.btnAdd = (ImageView) bindings[5];
        // The root's tag is cleared before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
