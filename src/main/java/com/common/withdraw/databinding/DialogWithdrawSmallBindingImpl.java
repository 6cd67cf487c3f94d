/*
 * Completes the dialog_withdraw_small binding: eight views are found by id, and the included
 * notice layout is wrapped in its own binding.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_withdraw_small by their ids; the layout binds no expressions. */
public class DialogWithdrawSmallBindingImpl extends DialogWithdrawSmallBinding {

    /**
     * WithdrawSuccessSmallLayoutBinding.bind gets the view with id noticeLayout, so that view must
     * be the root of an included withdraw_success_small_layout. Because constructor arguments are
     * evaluated first, the nested binding exists before the outer one. Every cast must match the
     * layout's view type or it throws ClassCastException.
     */
    public DialogWithdrawSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) root.findViewById(R.id.moneyTv)
            , (android.widget.TextView) root.findViewById(R.id.unameTv)
            , (android.widget.ImageView) root.findViewById(R.id.avatarIv)
            , (com.hjq.shape.layout.ShapeLinearLayout) root.findViewById(R.id.shapeBg)
            , (android.widget.TextView) root.findViewById(R.id.delayDescTv)
            , (android.widget.ImageView) root.findViewById(R.id.closeIv)
            , (android.widget.TextView) root.findViewById(R.id.channelText)
            , (com.hjq.shape.view.ShapeTextView) root.findViewById(R.id.ensureTv)
            , WithdrawSuccessSmallLayoutBinding.bind(root.findViewById(R.id.noticeLayout)));
        // Registers the outer binding on the root so it can be found from that view again.
        setRootTag(root);
        root.setTag(null);
    }
}
