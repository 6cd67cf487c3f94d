// Stand-in for the TopOn SDK's own-ad status tracker: listeners hear each status text of an ad.
package com.anythink.basead;

import com.anythink.core.common.model.AdModel;

public class AdStatusTracker {
    public abstract static class StatusListener {
        protected final AdModel model;

        public StatusListener(AdModel model) {
            this.model = model;
        }

        public abstract void onStatusChanged(String status);
    }
}
