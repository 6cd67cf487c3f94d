// Stand-in for the Tencent GDT ad SDK's portrait ad activity (com.qq.e.ads.PortraitADActivity); empty: the app only tells it apart from its own screens.
package com.qq.e.ads;

import android.app.Activity;

public class PortraitADActivity extends Activity {
}
