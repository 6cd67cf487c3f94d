/*
 * Concrete binding for the withdrawal record layout. The constructor maps the views into a
 * seven-slot array (0 root, 1 back image, 2–6 the ids in sViewsWithIds), passes slots 2–6 to the
 * superclass and marks a full rebind. mDirtyFlags is shared state guarded by synchronizing on
 * this: setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them. The one binding applied is attaching mCallback1 to the back image, so a click
 * reaches _internalCallbackOnClick, which calls finishActivity on the current fragment.
 */
package com.daltalin.gm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daltalin.gm.BR;
import com.daltalin.gm.R;

import unnamed.OnClickListener;

public class FragmentWithdrawalRecordBindingImpl extends FragmentWithdrawalRecordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 are not
        // listed and are filled by mapBindings from the tagged root and back image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usersetting_top, 2);
        sViewsWithIds.put(R.id.withdrawal_no, 3);
        sViewsWithIds.put(R.id.withdrawal_no_str, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentWithdrawalRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawalRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.daltalin.gm.widget.WithdrawalRecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag now that the view has been captured.
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Source id 1 routes back-image clicks to _internalCallbackOnClick; the listener is built
        // before invalidateAll so the first executeBindings has it to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, and executeBindings tests
                // only 0x4L.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.daltalin.gm.viewmodel.WithdrawRecordViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.daltalin.gm.fragment.WithdrawalRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is neither stored nor bound, so calling this changes nothing.
     */
    @Override
    public void setViewModel(@Nullable com.daltalin.gm.viewmodel.WithdrawRecordViewModel ViewModel) {
    }
    @Override
    public void setFragment(@Nullable com.daltalin.gm.fragment.WithdrawalRecordFragment Fragment) {
        // The field is set before the flag and the rebind, so a later click sees the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks a fragment change; executeBindings does not act on 0x2L because the click
            // handler reads mFragment at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's fragment property.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the bind sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind: the initial 0x4L attaches it, and a
        // later setFragment (0x2L) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backImage.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // Reads mFragment once so the null check and the call use the same reference.
        com.daltalin.gm.fragment.WithdrawalRecordFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Before setFragment, or after a null fragment is set, a back click does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.finishActivity();
        }
    }
    // 0x2L: fragment changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
