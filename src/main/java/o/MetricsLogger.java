package o;

import java.io.IOException;

/**
 * Singleton encoder for InferenceEventCount. Its field specs are built in the static initializer.
 */
final class MetricsLogger implements ValueEncoder {
    static final MetricsLogger INSTANCE = new MetricsLogger();

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceEventCount eventCount = (InferenceEventCount) value;
        EncoderContext context = (EncoderContext) target;
        // Encoding this type is not supported and always fails.
        throw null;
    }

    private MetricsLogger() {
    }

    static {
        // Field tags are fixed here: logEventKey is 1, eventCount is 2, inferenceDurationStats is
        // 3.
        FieldSpec.Builder logEventKeyBuilder = FieldSpec.builder("logEventKey");
        MetricsTagBuilder logEventKeyTag = new MetricsTagBuilder();
        logEventKeyTag.setTag(1);
        logEventKeyBuilder.withProperty(logEventKeyTag.build()).build();
        FieldSpec.Builder eventCountBuilder = FieldSpec.builder("eventCount");
        MetricsTagBuilder eventCountTag = new MetricsTagBuilder();
        eventCountTag.setTag(2);
        eventCountBuilder.withProperty(eventCountTag.build()).build();
        FieldSpec.Builder durationStatsBuilder = FieldSpec.builder("inferenceDurationStats");
        MetricsTagBuilder durationStatsTag = new MetricsTagBuilder();
        durationStatsTag.setTag(3);
        durationStatsBuilder.withProperty(durationStatsTag.build()).build();
    }
}
