/*
 * Binds layout activity_replace_fragment. mapBindings walks the root once and stores each view
 * whose id is in sViewsWithIds at its slot. The private constructor then reads slot 1 into
 * content.
 */
package com.example.library_mvvm.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;

/**
 * Typed view references for layout activity_replace_fragment: the container the hosted fragment goes in.
 */
public class ActivityReplaceFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the index the private constructor reads back as content.
        sViewsWithIds.put(R.id.content, 1);
    }

    @NonNull
    public final FrameLayout content;

    public ActivityReplaceFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 entries, so index 1 fits, and slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityReplaceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means the binding observes no fields.
        super(bindingComponent, root, 0);
        this.content = (FrameLayout) bindings[1];
        // The tag is cleared and the binding is then recorded on the root, so
        // DataBindingUtil.getBinding can find it from that view.
        root.setTag(null);
        setRootTag(root);
    }

    /** Used when the activity names no layout: the binding comes from its generic type. */
    @NonNull
    public static ActivityReplaceFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_replace_fragment, root, attachToRoot);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored, since nothing in the layout reads
        // one.
        return true;
    }
}
