// Stand-in for the Kuaishou ad SDK's base of a reward dialog's content view.
package com.kwad.components.ad.reward.livesubscribe;

import android.view.ViewGroup;

public abstract class BaseDialogView {
    public abstract ViewGroup getRootView();
}
