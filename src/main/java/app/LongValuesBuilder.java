package app;

/** Builder of {@link LongValues}; values never set stay null. */
public final class LongValuesBuilder {

    private Long viewModels;
    private Long activityValue;
    private Long readValue;
    private Long remoteActionId;
    private Long iconValue;
    private Long writeValue;

    static Long viewModelsOf(LongValuesBuilder builder) {
        return builder.viewModels;
    }

    static Long activityValueOf(LongValuesBuilder builder) {
        return builder.activityValue;
    }

    static Long readValueOf(LongValuesBuilder builder) {
        return builder.readValue;
    }

    static Long remoteActionIdOf(LongValuesBuilder builder) {
        return builder.remoteActionId;
    }

    static Long iconValueOf(LongValuesBuilder builder) {
        return builder.iconValue;
    }

    static Long writeValueOf(LongValuesBuilder builder) {
        return builder.writeValue;
    }

    public final LongValuesBuilder viewModels(Long viewModels) {
        this.viewModels = viewModels;
        return this;
    }

    public final LongValuesBuilder activityValue(Long activityValue) {
        this.activityValue = activityValue;
        return this;
    }

    public final LongValuesBuilder readValue(Long readValue) {
        this.readValue = readValue;
        return this;
    }

    public final LongValuesBuilder remoteActionId(Long remoteActionId) {
        this.remoteActionId = remoteActionId;
        return this;
    }

    public final LongValuesBuilder iconValue(Long iconValue) {
        this.iconValue = iconValue;
        return this;
    }

    public final LongValuesBuilder writeValue(Long writeValue) {
        this.writeValue = writeValue;
        return this;
    }

    public final LongValues build() {
        return new LongValues(this, null);
    }
}
