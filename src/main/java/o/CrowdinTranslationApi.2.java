package o;

import java.io.IOException;

final class CrowdinTranslationApi implements ValueEncoder {
    static final CrowdinTranslationApi INSTANCE = new CrowdinTranslationApi();

    // Field descriptors are built here; the results are discarded.
    static {
        // Tags 1, 2 and 3 pair each field name with its number, so changing a tag changes the
        // encoded layout.
        FieldSpec.Builder keyBuilder = FieldSpec.builder("logEventKey");
        TagSpec keyTag = new TagSpec();
        keyTag.setTag(1);
        keyBuilder.withProperty(keyTag.build()).build();
        FieldSpec.Builder countBuilder = FieldSpec.builder("eventCount");
        TagSpec countTag = new TagSpec();
        countTag.setTag(2);
        countBuilder.withProperty(countTag.build()).build();
        FieldSpec.Builder statsBuilder = FieldSpec.builder("inferenceDurationStats");
        TagSpec statsTag = new TagSpec();
        statsTag.setTag(3);
        statsBuilder.withProperty(statsTag.build()).build();
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object target) throws IOException {
        // These casts throw ClassCastException unless value is an InferenceEventStats and target
        // an EncoderContext.
        InferenceEventStats stats = (InferenceEventStats) value;
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    private CrowdinTranslationApi() {
    }
}
