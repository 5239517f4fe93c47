/*
 * Holds six nullable Long values. Each static accessor takes the builder as an argument and
 * returns its field as stored, so package code reads a value without an instance method.
 */
package app;

/** The values that {@link LongValues} reads from its builder (null where unset). */
public final class LongValuesBuilder {

    private Long viewModels;
    private Long activityValue;
    private Long readValue;
    private Long remoteActionId;
    private Long iconValue;
    private Long writeValue;

    /**
     * A null builder makes any of these accessors throw NullPointerException.
     */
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
}
