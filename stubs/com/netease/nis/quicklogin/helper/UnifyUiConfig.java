// Stand-in for NetEase YiDun one-pass login's UnifyUiConfig (not served): the auth page's look is not drawn here;
// the builder keeps the custom views and their click listeners.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class UnifyUiConfig {
    public final Map<String, View> customViews = new LinkedHashMap<>();

    public static class Builder {
        private final UnifyUiConfig config = new UnifyUiConfig();

        /**
         * Each look setter here drops its argument in this stub, whereas the YiDun SDK applies it
         * to the auth page it draws.
         */
        public Builder setStatusBarColor(int a0) { return this; }
        public Builder setStatusBarDarkColor(boolean a0) { return this; }
        public Builder setNavigationHeight(int a0) { return this; }
        public Builder setNavTitleSize(int a0) { return this; }
        public Builder setNavigationTitle(String a0) { return this; }
        public Builder setNavigationIcon(String a0) { return this; }
        public Builder setNavigationIconGravity(int a0) { return this; }
        public Builder setNavigationTitleColor(int a0) { return this; }
        public Builder setNavTitleBold(boolean a0) { return this; }
        public Builder setNavigationIconMargin(int a0) { return this; }
        public Builder setHideLogo(boolean a0) { return this; }
        public Builder setMaskNumberColor(int a0) { return this; }
        public Builder setMaskNumberSize(int a0) { return this; }
        public Builder setMaskNumberTypeface(Typeface a0) { return this; }
        public Builder setMaskNumberTopYOffset(int a0) { return this; }
        public Builder setSloganSize(int a0) { return this; }
        public Builder setSloganColor(int a0) { return this; }
        public Builder setSloganTopYOffset(int a0) { return this; }
        public Builder setLoginBtnText(String a0) { return this; }
        public Builder setLoginBtnTextColor(int a0) { return this; }
        public Builder setLoginBtnBackgroundRes(String a0) { return this; }
        public Builder setLoginBtnWidth(int a0) { return this; }
        public Builder setLoginBtnHeight(int a0) { return this; }
        public Builder setLoginBtnTextSize(int a0) { return this; }
        public Builder setLoginBtnTopYOffset(int a0) { return this; }
        public Builder setPrivacyTextStart(String a0) { return this; }
        public Builder setProtocolText(String a0) { return this; }
        public Builder setProtocolLink(String a0) { return this; }
        public Builder setProtocol2Text(String a0) { return this; }
        public Builder setProtocol2Link(String a0) { return this; }
        public Builder setPrivacyTextEnd(String a0) { return this; }
        public Builder setPrivacyTextColor(int a0) { return this; }
        public Builder setPrivacyProtocolColor(int a0) { return this; }
        public Builder setPrivacySize(int a0) { return this; }
        public Builder setPrivacyBottomYOffset(int a0) { return this; }
        public Builder setPrivacyMarginLeft(int a0) { return this; }
        public Builder setPrivacyMarginRight(int a0) { return this; }
        public Builder setPrivacyTextMarginLeft(int a0) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean a0) { return this; }
        public Builder setPrivacyTextLayoutGravity(int a0) { return this; }
        public Builder setPrivacyCheckBoxWidth(int a0) { return this; }
        public Builder setPrivacyCheckBoxHeight(int a0) { return this; }
        public Builder setCheckBoxGravity(int a0) { return this; }
        public Builder setPrivacyState(boolean a0) { return this; }
        public Builder setHidePrivacySmh(boolean a0) { return this; }
        public Builder setCheckedImageName(String a0) { return this; }
        public Builder setUnCheckedImageName(String a0) { return this; }
        public Builder setProtocolPageNavTitle(String a0, String a1, String a2) { return this; }
        public Builder setProtocolPageNavColor(int a0) { return this; }
        public Builder setDialogMode(boolean a0, int a1, int a2, int a3, int a4, boolean a5) { return this; }
        public Builder setProtocolDialogMode(boolean a0) { return this; }
        public Builder setBackgroundImage(String a0) { return this; }
        public Builder setProtocolBackgroundImage(String a0) { return this; }
        public Builder setActivityTranslateAnimation(String a0, String a1) { return this; }

        /**
         * The view is only kept by id, with a repeated id replacing the earlier view, and
         * positionType is ignored, whereas the YiDun SDK places the view on the auth page by that
         * type; clicks still reach the listener.
         */
        public Builder addCustomView(View view, String viewId, int positionType, LoginUiHelper.CustomViewListener listener) {
            config.customViews.put(viewId, view);
            if (listener != null) view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return config;
        }
    }
}
