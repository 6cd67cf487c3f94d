/*
 * Abstract data binding for the fragment_withdrawal_record layout. It holds final references to
 * the record list, the refresh layout, the title and the empty-state views, plus the fragment
 * variable that the back click reads. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call into
 * ViewDataBinding with this layout's id.
 */
package com.daltalin.gm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalin.gm.R;
import com.daltalin.gm.fragment.WithdrawalRecordFragment;
import com.daltalin.gm.viewmodel.WithdrawRecordViewModel;
import com.daltalin.gm.widget.WithdrawalRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawalRecordBinding extends ViewDataBinding {

  @NonNull
  public final WithdrawalRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView withdrawalNoImage;

  @NonNull
  public final TextView withdrawalNoText;

  /**
   * Set through setFragment in the implementation and read when the back image is clicked, so it
   * stays null until a fragment is bound.
   */
  @Bindable
  protected WithdrawalRecordFragment mFragment;

  /**
   * Only stores the view references; the local field count goes to ViewDataBinding unchanged.
   */
  protected FragmentWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WithdrawalRecyclerView recycler, SmartRefreshLayout refreshLayout, TextView titleText,
      ImageView withdrawalNoImage, TextView withdrawalNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.withdrawalNoImage = withdrawalNoImage;
    this.withdrawalNoText = withdrawalNoText;
  }

  /**
   * Implementations store the variable, mark it dirty and request a rebind as needed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable WithdrawRecordViewModel viewModel);

  public abstract void setFragment(@Nullable WithdrawalRecordFragment fragment);

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which inflates without attaching to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding for this layout id through the data binding mapper, and
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdrawal_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the caller must add it to a
    // parent itself.
    return ViewDataBinding.<FragmentWithdrawalRecordBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_record, null, false, component);
  }

  public static FragmentWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast holds only if the view really came
    // from fragment_withdrawal_record.
    return (FragmentWithdrawalRecordBinding)bind(component, view, R.layout.fragment_withdrawal_record);
  }
}
