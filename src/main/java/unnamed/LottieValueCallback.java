package unnamed;

/**
 * Lottie's value callback, asked for a value by the keyframe values it would otherwise give.
 */
public class LottieValueCallback<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
    public T getValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
            float interpolatedKeyframeProgress, float overallProgress) {
        return getValueInternal(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
    }
}
