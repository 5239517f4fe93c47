/*
 * Holds a keyframe list for KeyframeValues subclasses and reports it as static when it is empty or
 * has one keyframe without interpolators.
 */
package o;

import java.util.Arrays;
import java.util.List;

abstract class AbstractValueList<V, O> implements KeyframeValues<V, O> {
  /**
   * The list passed in is kept as is, not copied, and getKeyframes returns this same list.
   */
  final List<Keyframe<V>> values;

  AbstractValueList(List<Keyframe<V>> keyframes) {
    values = keyframes;
  }

  @Override
  public boolean isStatic() {
    return values.isEmpty() || (values.size() == 1 && values.get(0).hasNoInterpolators());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!values.isEmpty()) {
      // An empty list gives an empty string; otherwise "values=" followed by the array form.
      sb.append("values=").append(Arrays.toString(values.toArray()));
    }
    return sb.toString();
  }

  @Override
  public List<Keyframe<V>> getKeyframes() {
    return values;
  }
}
