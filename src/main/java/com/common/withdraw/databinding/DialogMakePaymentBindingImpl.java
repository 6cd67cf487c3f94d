/*
 * Finishes the dialog_make_payment binding by finding its eight views by id inside the root and
 * handing them to the parent constructor.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_make_payment by their ids; the layout binds no expressions. */
public class DialogMakePaymentBindingImpl extends DialogMakePaymentBinding {

    /**
     * Each lookup is cast to its field type. A view of another type throws ClassCastException, and
     * an id the layout lacks leaves its field null, so the layout must keep these ids and types.
     */
    public DialogMakePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) root.findViewById(R.id.shapeBg)
            , (android.widget.FrameLayout) root.findViewById(R.id.ttAdContainer)
            , (android.widget.TextView) root.findViewById(R.id.payTypeTv)
            , (com.garrilix.common.widget.StrokeTextView) root.findViewById(R.id.ensureTv)
            , (android.widget.TextView) root.findViewById(R.id.hintTv)
            , (android.widget.TextView) root.findViewById(R.id.moneyTv)
            , (android.widget.ImageView) root.findViewById(R.id.closeIv)
            , (com.garrilix.common.widget.FlipNumberView) root.findViewById(R.id.flipMoneyTv));
        // setRootTag registers this binding on its root view so the library can return it from
        // that view; the root's plain tag is cleared afterwards.
        setRootTag(root);
        root.setTag(null);
    }
}
