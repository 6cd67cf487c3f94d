package com.hjq.bar;

/**
 * Stand-in for TitleBar's listener (com.hjq.bar, not served by the registry): onLeftClick is called
 * when the bar's left (back) item is tapped.
 */
public interface OnTitleBarListener {

    void onLeftClick(TitleBar titleBar);
}
