/*
 * Collects six optional Long values, each made non-negative by clearing the sign bit, and passes
 * the builder itself to LongValues on build. Setters return the builder for chaining, and values
 * never set stay null. Static accessors expose the private fields to other classes in the package.
 */
package sdk;

public final class PositiveLongBuilder {

    private Long first;
    private Long second;
    private Long third;
    private Long fifth;
    private Long fourth;
    private Long sixth;

    static Long getSecond(PositiveLongBuilder builder) {
        return builder.second;
    }
    static Long getFourth(PositiveLongBuilder builder) {
        return builder.fourth;
    }
    static Long getFirst(PositiveLongBuilder builder) {
        return builder.first;
    }
    static Long getFifth(PositiveLongBuilder builder) {
        return builder.fifth;
    }
    static Long getThird(PositiveLongBuilder builder) {
        return builder.third;
    }
    static Long getSixth(PositiveLongBuilder builder) {
        return builder.sixth;
    }

    /**
     * Masking with Long.MAX_VALUE clears only bit 63: 5 stays 5, -1 becomes 9223372036854775807
     * and Long.MIN_VALUE becomes 0. A null argument throws NullPointerException on unboxing. The
     * other five setters apply the same mask.
     */
    public final PositiveLongBuilder first(Long first) {
        this.first = first & 9223372036854775807L;
        return this;
    }

    public final PositiveLongBuilder second(Long second) {
        this.second = second & 9223372036854775807L;
        return this;
    }

    public final PositiveLongBuilder third(Long third) {
        this.third = third & 9223372036854775807L;
        return this;
    }

    public final PositiveLongBuilder fifth(Long fifth) {
        this.fifth = fifth & 9223372036854775807L;
        return this;
    }

    public final PositiveLongBuilder fourth(Long fourth) {
        this.fourth = fourth & 9223372036854775807L;
        return this;
    }

    public final PositiveLongBuilder sixth(Long sixth) {
        this.sixth = sixth & 9223372036854775807L;
        return this;
    }

    public final LongValues build() {
        return new LongValues(this, null);
    }
}
