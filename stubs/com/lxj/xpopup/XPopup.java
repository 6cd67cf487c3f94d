// Stand-in for XPopup's com.lxj.xpopup.XPopup (not served by any registry): the Builder that gives a popup its
// settings, and the loading and confirm popups it makes.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the confirm popup's buttons close it. */
        public Builder autoDismiss(boolean value) {
            info.autoDismiss = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder shadowBgColor(int color) {
            info.shadowBgColor = color;
            return this;
        }

        public Builder maxWidth(int px) {
            info.maxWidth = px;
            return this;
        }

        public Builder maxHeight(int px) {
            info.maxHeight = px;
            return this;
        }

        // The settings below change nothing in this stand-in.
        public Builder ᤊ(boolean value) {
            return this;
        }

        public Builder Ѐ(boolean value) {
            return this;
        }

        public Builder ᘥ(boolean value) {
            return this;
        }

        public Builder ਯ(boolean value) {
            return this;
        }

        public Builder ዿ(boolean value) {
            return this;
        }

        /** Gives the popup this builder's settings; the caller shows it. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        /** A spinner with the message. */
        public BasePopupView asLoading(CharSequence message) {
            return asCustom(new LoadingPopup(context, message));
        }

        /**
         * A popup of layoutId, whose views with the ids tv_title, tv_content, tv_cancel and tv_confirm get the texts
         * (empty texts keep the layout's) and the listeners.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel, int layoutId) {
            return asCustom(new ConfirmPopup(context, layoutId, new CharSequence[]{title, content, cancelText, confirmText},
                    confirmListener, cancelListener, isHideCancel));
        }
    }

    private static class LoadingPopup extends CenterPopupView {
        private final CharSequence message;

        LoadingPopup(Context context, CharSequence message) {
            super(context);
            this.message = message;
        }

        @Override
        protected void onCreate() {
            LinearLayout box = new LinearLayout(getContext());
            box.setGravity(android.view.Gravity.CENTER);
            // The loading box is built in code in this stub, unlike XPopup, which inflates its own
            // loading layout for it.
            box.setPadding(48, 48, 48, 48);
            box.setBackgroundColor(Color.WHITE);
            box.addView(new ProgressBar(getContext()));
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setPadding(24, 0, 0, 0);
            box.addView(text);
            getPopupContentView().addView(box);
        }
    }

    private static class ConfirmPopup extends CenterPopupView {
        private static final String[] IDS = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
        private final int layoutId;
        private final CharSequence[] texts;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopup(Context context, int layoutId, CharSequence[] texts, OnConfirmListener confirmListener,
                OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.layoutId = layoutId;
            this.texts = texts;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected int getImplLayoutId() {
            // A layoutId of 0 leaves this popup an empty frame with no texts or buttons, whereas
            // XPopup falls back to its own confirm layout.
            return layoutId;
        }

        @Override
        protected void onCreate() {
            View[] views = new View[IDS.length];
            for (int i = 0; i < IDS.length; i++) {
                views[i] = findViewById(getResources().getIdentifier(IDS[i], "id", getContext().getPackageName()));
                if (views[i] instanceof TextView && !TextUtils.isEmpty(texts[i])) ((TextView) views[i]).setText(texts[i]);
            }
            if (views[2] != null) {
                views[2].setVisibility(hideCancel ? GONE : VISIBLE);
                views[2].setOnClickListener(v -> {
                    if (cancelListener != null) cancelListener.onCancel();
                    if (popupInfo.autoDismiss) dismiss();
                });
            }
            if (views[3] != null) views[3].setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }
}
