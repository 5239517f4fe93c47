/*
 * Computes fling duration and distance from an initial velocity with a spline model. The
 * constructor derives a deceleration once from the config's magnitude; each query scales it by
 * friction into k, maps the velocity to a spline position u, and raises e to powers of u built
 * from the spline factor n. flingInfo computes both results in one pass and packs them into a
 * FlingInfo, which then samples position and velocity over time from the spline lookup, scaled by
 * distance and the velocity's sign.
 */
package o;

public final class FlingCalculator {

  private final float friction;
  private final FlingConfig splineProvider;
  /**
   * Fixed at construction; every query uses friction times this value as the scale k.
   */
  private final float splineDeceleration;

  public FlingCalculator(float friction, FlingConfig splineProvider) {
    this.friction = friction;
    this.splineProvider = splineProvider;
    splineDeceleration = computeDeceleration(splineProvider);
  }

  private final float computeDeceleration(FlingConfig splineProvider) {
    return FlingSpline.deceleration(splineProvider.magnitude());
  }

  private final double splinePosition(float velocity) {
    return SplineLookup.INSTANCE.splinePosition(velocity, friction * splineDeceleration);
  }

  public final long durationMillis(float velocity) {
    double u = splinePosition(velocity);
    double n = FlingSpline.splineFactor();
    // Duration in milliseconds is 1000·e^(u/(n−1)); for example u = 0 gives 1000 ms whatever n is,
    // and the cast truncates toward zero.
    return (long) (1000.0 * Math.exp(u / (n - 1.0)));
  }

  public final float totalDistance(float velocity) {
    double u = splinePosition(velocity);
    double n = FlingSpline.splineFactor();
    double k = friction * splineDeceleration;
    // Distance is k·e^(u·n/(n−1)); with u = 0 it equals k exactly.
    return (float) (k * Math.exp(u * (n / (n - 1.0))));
  }

  public final FlingInfo flingInfo(float velocity) {
    double u = splinePosition(velocity);
    double n = FlingSpline.splineFactor();
    double k = friction * splineDeceleration;

    // Same formulas as totalDistance and durationMillis, but u, n and k are computed only once for
    // both results.
    double exp_unn = Math.exp(u * (n / (n - 1.0)));

    float distance = (float) (exp_unn * k);

    double exp_u = Math.exp(u / (n - 1.0));

    long durationMs = (long) (1000.0 * exp_u);
    return new FlingInfo(velocity, distance, durationMs);
  }

  public static final class FlingInfo {

    private final float initialVelocity;
    private final float distance;
    private final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
      this.initialVelocity = initialVelocity;
      this.distance = distance;
      this.duration = duration;
    }

    public final float positionAt(long t) {
      // Progress is t as a fraction of the duration and is not clamped, so t past the end gives
      // more than 1; a duration of zero or less counts as finished.
      float durationProgress = duration > 0 ? (float) t / duration : 1f;
      // The stored distance is a magnitude; the sign of the initial velocity sets the direction,
      // and a zero velocity yields position zero.
      float totalDistance = distance * Math.signum(initialVelocity);

      return SplineLookup.INSTANCE.splineState(durationProgress)
                                  .position() * totalDistance;
    }

    public final float velocityAt(long t) {
      float phase = duration > 0 ? (float) t / duration : 1f;
      float speed = Math.signum(initialVelocity);

      float denominator = duration;
      // The spline velocity is scaled by sign and distance, divided by the duration in
      // milliseconds and multiplied by 1000 for a per-second rate; for example a 500 ms fling
      // multiplies by 1000/500 = 2.
      return SplineLookup.INSTANCE.splineState(phase).velocity() * speed * distance / denominator * 1000f;
    }

    @Override
    public String toString() {
      return new StringBuilder().append("FlingInfo(initialVelocity=")
                                .append(initialVelocity)
                                .append(", distance=")
                                .append(distance)
                                .append(", duration=")
                                .append(duration)
                                .append(')')
                                .toString();
    }

    @Override
    public int hashCode() {
      int h = Float.hashCode(initialVelocity);
      h = h * 31 + Float.hashCode(distance);
      // Mixes the same three fields that equals compares, with multiplier 31, so equal objects
      // hash alike.
      return h * 31 + Long.hashCode(duration);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof FlingInfo)) {
        return false;
      }
      FlingInfo that = (FlingInfo) other;
      // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching Float.hashCode.
      return Float.compare(initialVelocity, that.initialVelocity) == 0
             && Float.compare(distance, that.distance) == 0 && duration == that.duration;
    }
  }
}
