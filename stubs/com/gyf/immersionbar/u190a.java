// Stand-in for ImmersionBar's class that the code names u190a (not in the served immersionbar AAR under this
// name): the status bar height of an activity.
package com.gyf.immersionbar;

import android.app.Activity;

public class u190a {
    public static int ധ(Activity activity) {
        return activity == null ? 0 : ImmersionBar.getStatusBarHeight(activity);
    }
}
