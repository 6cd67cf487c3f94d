// Stand-in for the Kuaishou ad SDK's feed download activity (com.kwad.sdk.api.proxy.app.FeedDownloadActivity); empty: the app only tells it apart from its own screens.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class FeedDownloadActivity extends Activity {
}
