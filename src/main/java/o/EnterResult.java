/*
 * Immutable pair of a value and an animation spec; getSpec() and spec() return the same field.
 */
package o;

final class EnterResult<T, V extends AnimationVector> {

  private final T value;
  private final AnimationSpec<T, V> spec;

  public EnterResult(T value, AnimationSpec<T, V> spec) {
    this.value = value;
    this.spec = spec;
  }

  public final AnimationSpec<T, V> getSpec() {
    return spec;
  }

  public final AnimationSpec<T, V> spec() {
    return spec;
  }

  public final T value() {
    return value;
  }
}
