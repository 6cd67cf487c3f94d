/*
 * Builds the log-out binding and keeps its included title bar in step with it. The static tables
 * put the include in slot 1 and five view ids in slots 2 to 6, with the root ConstraintLayout in
 * slot 0. The private constructor hands those slots to the parent. The title bar is registered as
 * a contained binding and watched as local field 0. Invalidation, pending checks, the lifecycle
 * owner and rebinds are forwarded to it, so this binding counts as dirty whenever either side is.
 */
package com.common.setting.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.setting.tool.BR;
import com.gallalor.library.tool.R;

public class ToolFragmentLogOutBindingImpl extends ToolFragmentLogOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array holds 7 slots. setIncludes(0, ...) places the include inside the view at slot 0
    // and stores its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"tool_title_bar"},
            new int[] {1},
            new int[] {com.gallalor.library.tool.R.layout.tool_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_status_bar, 2);
    sViewsWithIds.put(R.id.webview_id, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
    sViewsWithIds.put(R.id.linearLayout, 5);
    sViewsWithIds.put(R.id.argeeTv, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ToolFragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills all seven slots and creates the included title-bar binding in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ToolFragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[6]
      , (android.widget.FrameLayout) bindings[2]
      , (com.common.setting.tool.databinding.ToolTitleBarBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (com.garrilix.common.webview.JLWebView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the title bar to this binding, so a rebind the title bar requests is routed through
    // this binding instead of being scheduled on its own.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2L) marks this binding's own pass. Bit 0 is set separately by onChangeTitleBar.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so both bindings refresh on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This check runs after the lock is released, so this binding's monitor is not held while the
    // child is queried.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes the same lifecycle as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the title bar, and any other id falls through to false.
            return onChangeTitleBar((com.common.setting.tool.databinding.ToolTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.common.setting.tool.databinding.ToolTitleBarBinding TitleBar, int fieldId) {
    // Only BR._all, a change to all of the title bar's properties, sets bit 0. A change to a
    // single property returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // After the flags are cleared, the title bar's pending bindings are executed as part of this
    // pass.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
    flag mapping end*/
}
