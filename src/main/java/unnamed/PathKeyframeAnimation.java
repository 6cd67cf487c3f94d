/*
 * Holds shape keyframes and turns them into a path-valued animation through PathAnimatableValue.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class PathKeyframeAnimation extends ValueHolder<ShapeData, Path> {
    public PathKeyframeAnimation(List<Keyframe2<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override public AnimatableValue<ShapeData, Path> createAnimatableValue() {
        // Builds the animatable value from the inherited values field.
        return new PathAnimatableValue(values);
    }
}
