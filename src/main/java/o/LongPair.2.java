package o;

/**
 * Immutable pair of longs; build instances through Builder, since the constructor is
 * package-private.
 */
public final class LongPair {
  private final long first;
  private final long second;

  static {
    new Builder().build();
  }

  LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static Builder builder() {
    return new Builder();
  }

  public long getFirst() {
    return this.first;
  }

  public long getSecond() {
    return this.second;
  }

  public static final class Builder {
    /**
     * Both values default to 0L, so an unset field reads back as zero.
     */
    private long first = 0L;

    private long second = 0L;

    Builder() {
    }

    public LongPair build() {
      return new LongPair(this.first, this.second);
    }

    public Builder setFirst(long first) {
      this.first = first;
      return this;
    }

    public Builder setSecond(long second) {
      this.second = second;
      return this;
    }
  }
}
