/*
 * Builds the settings binding from a NestedScrollView root and accepts a single variable. Six view
 * ids map to slots 1 to 6 of the array that mapBindings fills, with the root in slot 0. The
 * private constructor passes those slots to the parent in parameter order. setVariable routes
 * BR.CLICK to setSettingHandler, and a rebind only clears the dirty flag.
 */
package com.common.setting.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.setting.tool.BR;
import com.gallalor.library.tool.R;

public class ToolFragmentSettingBindingImpl extends ToolFragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgView, 1);
    sViewsWithIds.put(R.id.flStatusBar, 2);
    sViewsWithIds.put(R.id.setting_topbar, 3);
    sViewsWithIds.put(R.id.imageView4, 4);
    sViewsWithIds.put(R.id.usersetting_top, 5);
    sViewsWithIds.put(R.id.rcl_data, 6);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ToolFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 7: the root slot plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ToolFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (com.hjq.shape.layout.ShapeRecyclerView) bindings[6]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set to 0x2L. hasPendingBindings only tests for a nonzero value, so the
        // position of the bit does not change its answer.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.CLICK is accepted. A non-null value that is not an ActivityFinisher makes the cast
    // throw ClassCastException. Any other id returns false.
    if (BR.CLICK == variableId) {
      setSettingHandler((com.common.setting.ui.fragment.ToolSettingFragment.ActivityFinisher) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes the handler and returns without storing it or changing any flag.
   */
  public void setSettingHandler(@Nullable com.common.setting.ui.fragment.ToolSettingFragment.ActivityFinisher SettingHandler) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, so hasPendingBindings turns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
