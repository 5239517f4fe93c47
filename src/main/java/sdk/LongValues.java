package sdk;

/** The values that {@link PositiveLongBuilder#build()} makes: the builder's six values, as it held them. */
public final class LongValues {
    private final Long first;
    private final Long second;
    private final Long third;
    private final Long fourth;
    private final Long fifth;
    private final Long sixth;

    LongValues(PositiveLongBuilder builder, Object unused) {
        this.first = PositiveLongBuilder.getFirst(builder);
        this.second = PositiveLongBuilder.getSecond(builder);
        this.third = PositiveLongBuilder.getThird(builder);
        this.fourth = PositiveLongBuilder.getFourth(builder);
        this.fifth = PositiveLongBuilder.getFifth(builder);
        this.sixth = PositiveLongBuilder.getSixth(builder);
    }
}
