// Stand-in for the Pangle (CSJ) ad SDK's full-screen portrait ad activity (com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity); empty: the app only tells it apart from its own screens.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
