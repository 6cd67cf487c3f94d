// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the settings an XPopup.Builder gives its popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** 0: no limit. */
    public int maxWidth;
    public int maxHeight;
    public int shadowBgColor = 0x7F000000;
    public PopupAnimation popupAnimation;
}
