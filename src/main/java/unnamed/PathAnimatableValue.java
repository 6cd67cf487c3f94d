/*
 * Builds a Path for the current keyframe. The start and end shapes are blended by progress into a
 * reused ShapeData, and that shape is converted into a reused Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/**
 * The path of the shape between the current keyframe's start and end shapes.
 */
public class PathAnimatableValue extends AnimatableValue<ShapeData, Path> {
    private final ShapeData shape = new ShapeData();
    /**
     * Both fields are reused on every call. The returned Path is this same object, so a caller
     * that keeps it sees it change on the next frame.
     */
    private final Path path = new Path();

    PathAnimatableValue(List<Keyframe2<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override Path getValueInternal(Keyframe2<ShapeData> keyframe, float keyframeProgress) {
        // A keyframe with no end shape holds its start shape, so the blend gives that start shape
        // at any progress.
        ShapeData end = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        shape.interpolateBetween(keyframe.startValue, end, keyframeProgress);
        MiscUtils.getPathFromData(shape, path);
        return path;
    }
}
