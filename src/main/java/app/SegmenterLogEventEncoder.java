package app;

import java.io.IOException;

/**
 * Singleton encoder for SegmenterLogEvent; callers use INSTANCE.
 */
final class SegmenterLogEventEncoder implements ValueEncoder {
    static final SegmenterLogEventEncoder INSTANCE;

    static {
        INSTANCE = new SegmenterLogEventEncoder();
        FieldDescriptor.Builder subjectSegmenterOptionsBuilder = FieldDescriptor.of("subjectSegmenterOptions");
        TagBuilder subjectSegmenterOptionsTag = new TagBuilder();
        subjectSegmenterOptionsTag.setTag(1);
        subjectSegmenterOptionsBuilder.withProperty(subjectSegmenterOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
        TagBuilder errorCodeTag = new TagBuilder();
        errorCodeTag.setTag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // This type is not encodable; encoding always throws.
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The casts run first, so arguments of the wrong type fail with ClassCastException before
        // the throw below.
        final SegmenterLogEvent value = (SegmenterLogEvent)o;
        final EncoderContext context = (EncoderContext)o2;
        throw null;
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private SegmenterLogEventEncoder() {}
}
