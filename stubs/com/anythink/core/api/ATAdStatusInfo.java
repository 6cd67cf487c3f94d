// Stand-in for TopOn SDK com.anythink.core.api.ATAdStatusInfo: whether a placement has a cached ad.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
