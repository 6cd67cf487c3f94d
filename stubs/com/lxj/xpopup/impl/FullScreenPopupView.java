// Stand-in for XPopup's com.lxj.xpopup.impl.FullScreenPopupView: a popup whose content fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    /** The inflated getImplLayoutId(). */
    public View contentView;

    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        contentView = getPopupImplView();
        super.initPopupContent();
    }
}
