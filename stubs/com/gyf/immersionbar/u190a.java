// Stand-in for ImmersionBar's class that the code names u190a (not in the served immersionbar AAR under this
// name): the status bar height of an activity, and the bar style chain over the served ImmersionBar.
package com.gyf.immersionbar;

import android.app.Activity;

public class u190a {
    private final ImmersionBar bar;

    private u190a(ImmersionBar bar) {
        this.bar = bar;
    }

    public static int ധ(Activity activity) {
        return activity == null ? 0 : ImmersionBar.getStatusBarHeight(activity);
    }

    public static u190a ք(Activity activity) {
        return new u190a(ImmersionBar.with(activity));
    }

    public u190a Ѣ() {
        bar.reset();
        return this;
    }

    public u190a ᘩ(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public u190a у(String color) {
        bar.statusBarColor(color);
        return this;
    }

    public u190a ᓾ(String color) {
        bar.navigationBarColor(color);
        return this;
    }

    public u190a ይ(boolean darkFont, float alpha) {
        bar.statusBarDarkFont(darkFont, alpha);
        return this;
    }

    public void ଦ() {
        bar.init();
    }
}
