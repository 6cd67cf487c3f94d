/*
 * Adapts an AdInteractionListener to the Bridge interface, dispatching on the same type codes as
 * the interaction bridge lq plus one extra code for dismissal. Each case reads its arguments by
 * position from the ValueSet and calls the matching listener method. Unknown codes are ignored, a
 * null listener makes every call a no-op, and call always returns null, so it only delivers
 * events. values returns the empty set assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.a.yw.yw.yw;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import unnamed.ValueSets;

public class yw implements Bridge {
    private final TTNativeExpressAd.AdInteractionListener lq;
    /**
     * Assigned only in the constructor and returned unchanged by values.
     */
    private ValueSet yw;

    public yw(TTNativeExpressAd.AdInteractionListener listener) {
        this.lq = listener;
        this.yw = ValueSets.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        if (lq == null) return null;

        switch (type) {
            case 151101: // onAdClicked(View, int)
                lq.onAdClicked(
                        valueSet.objectValue(0, View.class),
                        valueSet.intValue(1));
                break;
            case 151102: // onAdShow(View, int)
                lq.onAdShow(
                        valueSet.objectValue(0, View.class),
                        valueSet.intValue(1));
                break;
            case 151103: // onRenderFail(View, String, int)
                lq.onRenderFail(
                        valueSet.objectValue(0, View.class),
                        valueSet.objectValue(1, String.class),
                        valueSet.intValue(2));
                break;
            case 151104: // onRenderSuccess(View, float, float)
                lq.onRenderSuccess(
                        valueSet.objectValue(0, View.class),
                        valueSet.floatValue(1),
                        valueSet.floatValue(2));
                break;
            // The one code this bridge handles beyond lq's set; it carries no arguments, so
            // valueSet is not read.
            case 151105: // onAdDismiss()
                lq.onAdDismiss();
                break;
        }

        return null;
    }

    @Override
    public ValueSet values() {
        return yw;
    }
}
