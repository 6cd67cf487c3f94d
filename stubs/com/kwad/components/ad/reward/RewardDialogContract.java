// Stand-in for the Kuaishou ad SDK's reward-dialog contract: the dialog's data and its listener.
package com.kwad.components.ad.reward;

public final class RewardDialogContract {
    public static class RewardDialogData {
        private final String iconUrl;
        private final CharSequence title;
        private final CharSequence content;
        private final CharSequence contentTip;
        public String detailText;

        public RewardDialogData(String iconUrl, CharSequence title, CharSequence content, CharSequence contentTip) {
            this.iconUrl = iconUrl;
            this.title = title;
            this.content = content;
            this.contentTip = contentTip;
        }

        public String getIconUrl() { return iconUrl; }
        public CharSequence getTitle() { return title; }
        public CharSequence getContent() { return content; }
        public CharSequence getContentTip() { return contentTip; }
    }

    public interface RewardDialogListener {
        void onContinue();

        void onQuit(boolean force);

        void onItemClick(int itemId, int area);
    }
}
