/*
 * Builds the about-us binding from an inflated view tree and tracks whether a rebind is pending.
 * The static table maps ten view ids to slots 1 to 10 of the array that mapBindings fills, and
 * slot 0 holds the root ConstraintLayout. The private constructor passes those slots to the parent
 * in the order its parameters expect. The layout has no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package com.common.setting.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

public class ToolFragmentAboutUsBindingImpl extends ToolFragmentAboutUsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each number is an index into the bindings array. Changing one here means changing the
    // matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_status_bar, 1);
    sViewsWithIds.put(R.id.setting_topbar, 2);
    sViewsWithIds.put(R.id.imageView4, 3);
    sViewsWithIds.put(R.id.usersetting_top, 4);
    sViewsWithIds.put(R.id.indexView, 5);
    sViewsWithIds.put(R.id.aboutus_no, 6);
    sViewsWithIds.put(R.id.aboutus_no_str, 7);
    sViewsWithIds.put(R.id.aboutus_version, 8);
    sViewsWithIds.put(R.id.record_number, 9);
    sViewsWithIds.put(R.id.rcl_data, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ToolFragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 11: the root in slot 0 plus the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ToolFragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (android.view.View) bindings[5]
      , (com.hjq.shape.layout.ShapeRecyclerView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Slot 0 is the root. Its tag is cleared, and setRootTag then records this binding on the root
    // so that a later bind() can find it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. Setting it means one pass of executeBindings is pending.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing the value, because this layout declares no
    // variables.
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
      // Clearing the flag under the lock is the whole rebind, and hasPendingBindings reports false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
