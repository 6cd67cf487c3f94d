/*
 * Holds the keyframe sources for a layer's transform properties, any of which may be null when
 * that property is absent. Each value is set once in the constructor and only read back through
 * the getters. createAnimation passes the whole object to a new TransformKeyframeAnimation. As a
 * Lottie ContentModel it yields no content.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.BaseLayer;

public class AnimatableTransform implements com.airbnb.lottie.model.content.ContentModel {
  @Nullable
  private final AnchorKeyframeSource anchorPoint;
  @Nullable
  private final PointKeyframeSource position;
  @Nullable
  private final ScaleKeyframeSource scale;
  @Nullable
  private final FloatKeyframeSource rotation;
  @Nullable
  private final RoundKeyframeSource opacity;
  @Nullable
  private final FloatKeyframeSource skew;
  @Nullable
  private final FloatKeyframeSource skewAngle;
  /**
   * startOpacity and endOpacity are float sources kept apart from opacity, which has its own
   * RoundKeyframeSource type.
   */
  @Nullable
  private final FloatKeyframeSource startOpacity;
  @Nullable
  private final FloatKeyframeSource endOpacity;

  /**
   * The no-argument form leaves every property null, so a caller of any getter must handle null.
   */
  public AnimatableTransform() {
    this(null, null, null, null, null, null, null, null, null);
  }

  @Nullable
  public FloatKeyframeSource getEndOpacity() {
    return endOpacity;
  }

  @Nullable
  public FloatKeyframeSource getSkew() {
    return skew;
  }

  @Nullable
  public RoundKeyframeSource getOpacity() {
    return opacity;
  }

  @Nullable
  public AnchorKeyframeSource getAnchorPoint() {
    return anchorPoint;
  }

  @Nullable
  public FloatKeyframeSource getSkewAngle() {
    return skewAngle;
  }

  /**
   * Every call returns a fresh TransformKeyframeAnimation built from this object; nothing is
   * cached here.
   */
  public TransformKeyframeAnimation createAnimation() {
    return new TransformKeyframeAnimation(this);
  }

  @Nullable
  public ScaleKeyframeSource getScale() {
    return scale;
  }

  @Nullable
  public FloatKeyframeSource getStartOpacity() {
    return startOpacity;
  }

  @Nullable
  public  FloatKeyframeSource getRotation() {
    return rotation;
  }

  @Nullable
  public PointKeyframeSource getPosition() {
    return position;
  }

    /**
     * Stores each argument as given, with no checks. Parameter order is anchor, position, scale,
     * rotation, opacity, skew, skew angle, start opacity, end opacity, and the no-argument
     * constructor passes nine nulls in that order.
     */
    public AnimatableTransform(@Nullable AnchorKeyframeSource anchorPoint, @Nullable PointKeyframeSource position,
          @Nullable ScaleKeyframeSource scale,
          @Nullable FloatKeyframeSource rotation,
          @Nullable RoundKeyframeSource opacity,
          @Nullable FloatKeyframeSource skew, @Nullable FloatKeyframeSource skewAngle, @Nullable FloatKeyframeSource startOpacity, @Nullable FloatKeyframeSource endOpacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  /**
   * Always returns null, so a transform gives callers no content.
   */
  @Nullable
  @Override
  public Content toContent(LottieDrawable lottieDrawable, BaseLayer layer){
    return null;
  }

}
