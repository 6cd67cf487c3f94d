/*
 * Gives typed fields for the id-bearing views of layout fragment_caps_convert. The public
 * constructor walks the inflated tree with mapBindings, which fills an 8-slot array at the indexes
 * listed in sViewsWithIds. The private constructor then casts slots 1 to 7 into the fields, so a
 * view whose class differs from its field fails at construction. The layout binds no variables.
 */
package com.garrilix.qwdp.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

/**
 * Typed view references for layout fragment_caps_convert; the views are found by id.
 */
public class FragmentCapsConvertBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Adding a view needs an entry here, a
     * larger array size and a matching field and cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_status_bar, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.input, 3);
        sViewsWithIds.put(R.id.output, 4);
        sViewsWithIds.put(R.id.convert_lower, 5);
        sViewsWithIds.put(R.id.convert_upper, 6);
        sViewsWithIds.put(R.id.convert_upper_first, 7);
    }

    @NonNull
    public final FrameLayout flStatusBar;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ShapeEditText input;
    @NonNull
    public final ShapeTextView output;
    @NonNull
    public final ShapeTextView convertLower;
    @NonNull
    public final ShapeTextView convertUpper;
    @NonNull
    public final ShapeTextView convertUpperFirst;

    public FragmentCapsConvertBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot index, 7. Index 0 is not taken by any id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentCapsConvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flStatusBar = (FrameLayout) bindings[1];
        this.btnBack = (ImageView) bindings[2];
        this.input = (ShapeEditText) bindings[3];
        this.output = (ShapeTextView) bindings[4];
        this.convertLower = (ShapeTextView) bindings[5];
        this.convertUpper = (ShapeTextView) bindings[6];
        this.convertUpperFirst = (ShapeTextView) bindings[7];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
    }

    /** Used when the fragment names no layout: the binding comes from its generic type. */
    @NonNull
    public static FragmentCapsConvertBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, so the registered mapper picks this class's
        // constructor.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_caps_convert, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored for any id, and true is returned regardless.
        return true;
    }
}
