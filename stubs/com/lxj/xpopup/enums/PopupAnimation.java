// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (not served by any registry): the one animation the app names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
