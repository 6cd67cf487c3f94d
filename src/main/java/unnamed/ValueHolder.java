/*
 * Base for animatable values backed by a list of keyframes. The list constructor keeps the given
 * list as is; the single-value constructor wraps the value in one keyframe inside an immutable
 * singleton list. isEmpty reports whether nothing animates: true for no keyframes or exactly one
 * static keyframe.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

abstract class ValueHolder<V, O> implements AnimatableDimensionPathValue<V, O> {
  final List<Keyframe2<V>> values;
  
  ValueHolder(List<Keyframe2<V>> values) {
    this.values = values;
  }

  ValueHolder(V value) {
    this(Collections.singletonList(new Keyframe2<>(value)));
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no keyframes toString returns an empty string.
    if (!this.values.isEmpty()) {
      builder.append("values=");
      builder.append(Arrays.toString(this.values.toArray()));
    }

    return builder.toString();
  }

  @Override
  public boolean isEmpty() {
    boolean result;
    if (this.values.isEmpty()) {
      result = true;
    } else {
      result = false;
      // For example, one static keyframe yields true, while one non-static keyframe or two
      // keyframes of any kind yield false.
      if (this.values.size() == 1) {
        if (this.values.get(0).isStatic()) {
          result = true;
        } else {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public List<Keyframe2<V>> getValues() {
    return this.values;
  }
}
