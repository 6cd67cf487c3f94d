package com.hjq.bar;

/**
 * Stand-in for TitleBar's listener (com.hjq.bar, not served by the registry), under the member
 * name the app overrides: called when the bar's left (back) item is tapped.
 */
public interface OnTitleBarListener {

    void श(TitleBar titleBar);
}
