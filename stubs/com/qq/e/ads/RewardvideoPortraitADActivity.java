// Stand-in for the Tencent GDT ad SDK's portrait reward-video activity (com.qq.e.ads.RewardvideoPortraitADActivity); empty: the app only tells it apart from its own screens.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
