/*
 * Animation with no keyframes whose value always comes from its LottieValueCallback. The callback
 * receives the fixed value as both start and end, frames 0 and 0, and the current progress in all
 * three progress slots.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends AnimatableValue<K, A> {

    private final A value;

    public StaticKeyframeAnimation(LottieValueCallback<A> callbackValue) {
        this(callbackValue, null);
    }

    public StaticKeyframeAnimation(LottieValueCallback<A> callbackValue, @Nullable A valueFactory) {
        super(Collections.<Keyframe2<K>>emptyList());

        setValueCallback(callbackValue);
        value = valueFactory;
    }

    @Override public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override public A getValue() {
        // valueCallback is dereferenced without a check, so calling getValue on an instance that
        // has no callback throws NullPointerException.
        return valueCallback.getValue(0, 0, value, value, getCurrentProgress(), getCurrentProgress(), getCurrentProgress());
    }

    @Override float getEndProgress() {
        return 1;
    }

    @Override A getValueInternal(Keyframe2<K> keyframe, float keyframeProgress) {
        return getValue();
    }
}
