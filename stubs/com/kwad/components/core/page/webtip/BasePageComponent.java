// Stand-in for the Kuaishou ad SDK's landing-page component base: the page's root view and its shared page state.
package com.kwad.components.core.page.webtip;

import android.view.View;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePageComponent {
    public View rootView;
    public PageContext pageContext;

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public static class PageContext {
        public String mPageTitle;
        public AdTemplate mAdTemplate;
        public boolean webReady;
        final List<KsAdWebView.StateListener> listeners = new ArrayList<>();

        public void addStateListener(KsAdWebView.StateListener listener) {
            listeners.add(listener);
        }

        public boolean isWebReady() {
            return webReady;
        }
    }
}
