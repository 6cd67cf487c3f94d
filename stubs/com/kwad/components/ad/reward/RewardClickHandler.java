// Stand-in for the Kuaishou ad SDK's reward-page click handler; the stand-in SDK has no landing page, so a click leads nowhere.
package com.kwad.components.ad.reward;

import android.content.Context;

public class RewardClickHandler {
    public Context mContext;

    public RewardClickHandler(Context context) {
        mContext = context;
    }

    public void handleAdClick(int type, Context context, int itemId, int area) {
    }

    public void handleClick(int type, Context context, int itemId, int area) {
        handleAdClick(type, context, itemId, area);
    }
}
