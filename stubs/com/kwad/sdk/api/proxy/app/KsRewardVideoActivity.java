// Stand-in for the Kuaishou ad SDK's reward-video activity (com.kwad.sdk.api.proxy.app.KsRewardVideoActivity); empty: the app only tells it apart from its own screens.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
