/*
 * An immutable value holding four rage-tap thresholds: tap duration, dispersion radius, timespan
 * difference and minimum tap count. Instances are made only through the nested Builder, which
 * starts from fixed defaults and lets callers override fields by chained setters before build
 * copies them out. Equality and hashing cover all four fields, so two configurations with the same
 * numbers are interchangeable.
 */
package o;

@SuppressWarnings("WeakerAccess")
public final class RageTapConfiguration {

  /**
   * Built from an untouched builder, so it holds the defaults 100, 100, 300 and 3.
   */
  static final RageTapConfiguration DEFAULT = builder().build();

  private final int tapDuration;
  private final int dispersionRadius;
  private final int timespanDifference;
  private final int minimumNumberOfTaps;

  /**
   * Copies the builder's current values, so later builder changes leave this instance unchanged.
   */
  private RageTapConfiguration(Builder builder) {
    this.tapDuration = builder.tapDuration;
    this.dispersionRadius = builder.dispersionRadius;
    this.timespanDifference = builder.timespanDifference;
    this.minimumNumberOfTaps = builder.minimumNumberOfTaps;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RageTapConfiguration that = (RageTapConfiguration) o;

    return tapDuration == that.tapDuration
        && dispersionRadius == that.dispersionRadius
        && timespanDifference == that.timespanDifference
        && minimumNumberOfTaps == that.minimumNumberOfTaps;
  }

  @Override
  public String toString() {
    return "RageTapConfiguration{" +
        "tapDuration=" + tapDuration +
        ", dispersionRadius=" + dispersionRadius +
        ", timespanDifference=" + timespanDifference +
        ", minimumNumberOfTaps=" + minimumNumberOfTaps +
        '}';
  }

  @Override
  public int hashCode() {
    // Mixes the fields with multiplier 31 in equals' field order; for defaults: 100, then 3200,
    // 99500, 3084503.
    int result = tapDuration;
    result = 31 * result + dispersionRadius;
    result = 31 * result + timespanDifference;
    result = 31 * result + minimumNumberOfTaps;
    return result;
  }

  public int getTimespanDifference() {
    return timespanDifference;
  }

  public int getTapDuration() {
    return tapDuration;
  }

  public int getMinimumNumberOfTaps() {
    return minimumNumberOfTaps;
  }

  public int getDispersionRadius() {
    return dispersionRadius;
  }

  public static final class Builder {

    /**
     * Defaults used for any value not set; setters store whatever int they get, without range
     * checks.
     */
    private int tapDuration = 100;
    private int dispersionRadius = 100;
    private int timespanDifference = 300;
    private int minimumNumberOfTaps = 3;

    public Builder() {
    }

    /**
     * Can be called repeatedly; each call returns a new instance snapshotting the values set so
     * far.
     */
    public RageTapConfiguration build() {
      return new RageTapConfiguration(this);
    }

    public Builder setTimespanDifference(int timespanDifference) {
      // Each setter returns the builder so calls can be chained before build.
      this.timespanDifference = timespanDifference;
      return this;
    }

    public Builder setTapDuration(int tapDuration) {
      this.tapDuration = tapDuration;
      return this;
    }

    public Builder setMinimumNumberOfTaps(int minimumNumberOfTaps) {
      this.minimumNumberOfTaps = minimumNumberOfTaps;
      return this;
    }

    public Builder setDispersionRadius(int dispersionRadius) {
      this.dispersionRadius = dispersionRadius;
      return this;
    }
  }
}
