/*
 * Adapts an ExpressVideoAdListener to the Bridge interface by mapping eight integer type codes
 * onto its playback callbacks, reading any arguments by position from the ValueSet. Codes outside
 * the switch are ignored, a null listener turns every call into a no-op, and call returns null on
 * every path. For the no-argument events valueSet is never read. values returns the fixed empty
 * set assigned in the constructor.
 */
package com.bytedance.sdk.openadsdk.a.yw.yw.yw;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import unnamed.ValueSets;

public class ub implements Bridge {
    private final TTNativeExpressAd.ExpressVideoAdListener lq;
    private ValueSet yw;

    public ub(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.lq = listener;
        this.yw = ValueSets.EMPTY;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        if (lq == null) return null;

        switch (type) {
            case 152101: // onVideoLoad()
                lq.onVideoLoad();
                break;
            case 152102: // onVideoError(int, int)
                // Positions 0 and 1 are read as int here, while the progress case below reads the
                // same two positions as long.
                lq.onVideoError(valueSet.intValue(0), valueSet.intValue(1));
                break;
            case 152103: // onVideoAdStartPlay()
                lq.onVideoAdStartPlay();
                break;
            case 152104: // onVideoAdPaused()
                lq.onVideoAdPaused();
                break;
            case 152105: // onVideoAdContinuePlay()
                lq.onVideoAdContinuePlay();
                break;
            case 152106: // onProgressUpdate(long, long)
                lq.onProgressUpdate(valueSet.longValue(0), valueSet.longValue(1));
                break;
            case 152107: // onVideoAdComplete()
                lq.onVideoAdComplete();
                break;
            case 152108: // onClickRetry()
                lq.onClickRetry();
                break;
        }

        // Reached for every code, including unknown ones, so callers never receive a value of
        // returnType.
        return null;
    }

    @Override
    public ValueSet values() {
        return yw;
    }
}
