/*
 * Maps this module's layouts to their generated data-binding classes. getLayoutId turns a
 * root-view tag such as "layout/dialog_withdraw_verify_0" into its R.layout id through
 * LayoutNameMap. getDataBinder then looks that id up in layoutIds to get a local index from 1 to
 * 11, checks that the view's tag is the expected string, and builds the matching binding class.
 * collectDependencies lists the mappers of the libraries these bindings build on, and
 * convertBrIdToString names binding variable ids from BrIdNames. All tables are static and filled
 * once in static initializers.
 */
package com.common.withdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.databinding.DialogAdTransitionRewardBindingImpl;
import com.common.withdraw.databinding.DialogAdTransitionWithdrawCommonBindingImpl;
import com.common.withdraw.databinding.DialogMakePaymentBindingImpl;
import com.common.withdraw.databinding.DialogTxGuideAdBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawBindPayBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeCommonBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSmallBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSuccessBigBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawVerifyBindingImpl;
import com.common.withdraw.databinding.WithdrawSuccessSmallLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout id to a local index from 1 to 11 that selects a switch case in
     * getDataBinder; ids not in the table read back as 0.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(11);

    static {
        // Each index here must match the case in getDataBinder that checks the same layout's tag
        // and builds its binding; renumbering one side alone pairs a layout with the wrong class.
        layoutIds.put(R.layout.dialog_ad_transition_reward, 1);
        layoutIds.put(R.layout.dialog_ad_transition_withdraw_common, 2);
        layoutIds.put(R.layout.dialog_make_payment, 3);
        layoutIds.put(R.layout.dialog_tx_guide_ad, 4);
        layoutIds.put(R.layout.dialog_withdraw_bind_pay, 5);
        layoutIds.put(R.layout.dialog_withdraw_select_pay_type_common, 6);
        layoutIds.put(R.layout.dialog_withdraw_small, 7);
        layoutIds.put(R.layout.dialog_withdraw_success_big, 8);
        layoutIds.put(R.layout.dialog_withdraw_success_new, 9);
        layoutIds.put(R.layout.dialog_withdraw_verify, 10);
        layoutIds.put(R.layout.withdraw_success_small_layout, 11);
    }

    /**
     * Builds a new list on each call, with one mapper for each library module these bindings
     * depend on.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below; the list is raw-typed but holds
        // only DataBinderMapper instances.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.example.library_mvvm.DataBinderMapperImpl());
        arrayList.add(new com.garrilix.common.DataBinderMapperImpl());
        arrayList.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id outside BrIdNames gives null; for example, 7 gives "vm" and 8 gives null, since
        // only ids 0 to 7 are stored.
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, so a layout that is not one of the eleven
        // here makes this 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is checked before the switch, so a known layout whose root has no tag fails with
        // this message, not with a tag mismatch.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case 1:
                // The tag must equal the key LayoutNameMap uses for the same layout; a known
                // layout with any other tag throws instead of returning null.
                if ("layout/dialog_ad_transition_reward_0".equals(tag)) {
                    return new DialogAdTransitionRewardBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_transition_reward is invalid. Received: " + tag);
            case 2:
                if ("layout/dialog_ad_transition_withdraw_common_0".equals(tag)) {
                    return new DialogAdTransitionWithdrawCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ad_transition_withdraw_common is invalid. Received: " + tag);
            case 3:
                if ("layout/dialog_make_payment_0".equals(tag)) {
                    return new DialogMakePaymentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_make_payment is invalid. Received: " + tag);
            case 4:
                if ("layout/dialog_tx_guide_ad_0".equals(tag)) {
                    return new DialogTxGuideAdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_tx_guide_ad is invalid. Received: " + tag);
            case 5:
                if ("layout/dialog_withdraw_bind_pay_0".equals(tag)) {
                    return new DialogWithdrawBindPayBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_bind_pay is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_withdraw_select_pay_type_common_0".equals(tag)) {
                    return new DialogWithdrawSelectPayTypeCommonBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_select_pay_type_common is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_withdraw_small_0".equals(tag)) {
                    return new DialogWithdrawSmallBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_small is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_withdraw_success_big_0".equals(tag)) {
                    return new DialogWithdrawSuccessBigBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_success_big is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_withdraw_success_new_0".equals(tag)) {
                    return new DialogWithdrawSuccessNewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_success_new is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_withdraw_verify_0".equals(tag)) {
                    return new DialogWithdrawVerifyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_verify is invalid. Received: " + tag);
            case 11:
                if ("layout/withdraw_success_small_layout_0".equals(tag)) {
                    return new WithdrawSuccessSmallLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for withdraw_success_small_layout is invalid. Received: " + tag);
            // Every value stored in layoutIds has its own case and values of 0 or less returned
            // earlier, so this branch is only a fallback for an unknown index.
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // A null or unknown tag gives 0, the same value layoutIds yields for unknown ids; for
        // example, "layout/dialog_withdraw_verify_0" gives R.layout.dialog_withdraw_verify, which
        // layoutIds maps to 10.
        if (tag == null || (num = LayoutNameMap.layoutNameToId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Nested so that, by Java class initialization rules, the table is built only when
     * convertBrIdToString first reads it.
     */
    private static class BrIdNames {
        static final SparseArray<String> brIdNames;

        static {
            // A capacity of 8 covers ids 0 to 7; id 0 is BR.ALL, named "_all".
            SparseArray<String> sparseArray = new SparseArray<>(8);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
            sparseArray.put(1, "callback");
            sparseArray.put(2, "click");
            sparseArray.put(3, "controller");
            sparseArray.put(4, "errorDescription");
            sparseArray.put(5, "mIsTransparent");
            sparseArray.put(6, "resource");
            sparseArray.put(7, "vm");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, a layout not in layoutIds, or a tagged first
        // view; only a known layout whose first root view has no tag reaches the throw, so no
        // binding is ever built from several root views here.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Built on first use by getLayoutId; keys are the same root-view tags getDataBinder checks,
     * and values are the R.layout ids keyed in layoutIds.
     */
    private static class LayoutNameMap {
        static final HashMap<String, Integer> layoutNameToId;

        static {
            // A capacity of 11 matches the eleven layouts in layoutIds.
            HashMap<String, Integer> hashMap = new HashMap<>(11);
            layoutNameToId = hashMap;
            hashMap.put("layout/dialog_ad_transition_reward_0", Integer.valueOf(R.layout.dialog_ad_transition_reward));
            hashMap.put("layout/dialog_ad_transition_withdraw_common_0", Integer.valueOf(R.layout.dialog_ad_transition_withdraw_common));
            hashMap.put("layout/dialog_make_payment_0", Integer.valueOf(R.layout.dialog_make_payment));
            hashMap.put("layout/dialog_tx_guide_ad_0", Integer.valueOf(R.layout.dialog_tx_guide_ad));
            hashMap.put("layout/dialog_withdraw_bind_pay_0", Integer.valueOf(R.layout.dialog_withdraw_bind_pay));
            hashMap.put("layout/dialog_withdraw_select_pay_type_common_0", Integer.valueOf(R.layout.dialog_withdraw_select_pay_type_common));
            hashMap.put("layout/dialog_withdraw_small_0", Integer.valueOf(R.layout.dialog_withdraw_small));
            hashMap.put("layout/dialog_withdraw_success_big_0", Integer.valueOf(R.layout.dialog_withdraw_success_big));
            hashMap.put("layout/dialog_withdraw_success_new_0", Integer.valueOf(R.layout.dialog_withdraw_success_new));
            hashMap.put("layout/dialog_withdraw_verify_0", Integer.valueOf(R.layout.dialog_withdraw_verify));
            hashMap.put("layout/withdraw_success_small_layout_0", Integer.valueOf(R.layout.withdraw_success_small_layout));
        }
    }
}
