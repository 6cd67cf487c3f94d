// Stand-in for the TopOn SDK's own-ad container: its content view is a text view built on first use.
package com.anythink.basead.ui.view.container;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdContainer extends FrameLayout {
    View contentView;

    public AdContainer(Context context) {
        super(context);
    }

    void initView() {
        contentView = new TextView(getContext());
        addView(contentView);
    }
}
