/*
 * Holds a list of keyframes and a progress value. setProgress stores the progress and at once
 * calls every registered listener. getValue picks the keyframe that covers the progress and maps
 * the progress into 0..1 within that keyframe. It then runs that through the keyframe's
 * interpolator, if there is one, and lets the subclass turn the result into a value.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that follows its keyframes as progress goes from 0 to 1. Listeners hear of each change.
 */
public abstract class AnimatableValue<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    private final List<AnimationListener> listeners = new ArrayList<>();
    final List<Keyframe2<K>> keyframes;
    /**
     * Starts at 0 until setProgress is called; getValue reads it again on each call.
     */
    float progress = 0f;
    @Nullable LottieValueCallback<A> valueCallback;

    AnimatableValue(List<Keyframe2<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(@Nullable LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public void notifyListeners() {
        // Walks the listeners in the order they were added; a listener added twice is called
        // twice.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
        notifyListeners();
    }

    float getCurrentProgress() {
        return progress;
    }

    float getEndProgress() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    /**
     * The value of the keyframe that holds the current progress (past the end, the last one).
     */
    public A getValue() {
        // Falls back to the last keyframe when none contains the progress, so the list must hold
        // at least one keyframe before getValue is called.
        Keyframe2<K> keyframe = keyframes.get(keyframes.size() - 1);
        for (Keyframe2<K> candidate : keyframes) {
            if (candidate.containsProgress(progress)) {
                keyframe = candidate;
                break;
            }
        }
        float length = keyframe.getEndProgress() - keyframe.getStartProgress();
        // A zero-length keyframe gives 0; otherwise the result is capped at 1. For example, start
        // 0.2, end 0.6 and progress 0.4 give (0.4 - 0.2) / 0.4 = 0.5.
        float keyframeProgress = length == 0f ? 0f : Math.min(1f, (progress - keyframe.getStartProgress()) / length);
        if (keyframe.xInterpolator != null) {
            keyframeProgress = keyframe.xInterpolator.getInterpolation(keyframeProgress);
        }
        return getValueInternal(keyframe, keyframeProgress);
    }

    abstract A getValueInternal(Keyframe2<K> keyframe, float keyframeProgress);
}
