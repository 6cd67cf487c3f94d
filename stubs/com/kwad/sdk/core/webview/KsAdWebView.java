// Stand-in for the Kuaishou ad SDK's web view: only its page-state listener.
package com.kwad.sdk.core.webview;

public final class KsAdWebView {
    public interface StateListener {
        void onStateChanged();
    }
}
