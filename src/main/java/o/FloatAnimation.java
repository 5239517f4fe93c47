/*
 * Describes a float animation by its duration and its value and velocity at a given time, each
 * computed from start, end and initial velocity.
 */
package o;

public interface FloatAnimation extends TwoWayConverter<Float> {

  long getDurationNanos(float start, float end, float velocity);

  float getValueAt(long time, float start, float end, float velocity);

  float getVelocityAt(long time, float start, float end, float velocity);

  @Override
  default AnimationVector1D convertToVector(VectorConverter converter) {
    return (AnimationVector1D) vectorConverter();
  }

  default float getValueByDuration(float start, float end, float velocity) {
    // Samples the value at the full duration, giving where the animation ends.
    return getValueAt(getDurationNanos(start, end, velocity), start, end, velocity);
  }

  default <V extends AnimationVector> VectorConverterAdapter<V> vectorConverter() {
    return new VectorConverterAdapter<>(this);
  }
}
