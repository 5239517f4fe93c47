package o;

import java.io.IOException;

/**
 * Encoder for NotFoundException values. There is a single shared INSTANCE and the constructor is
 * private.
 */
final class ErrorEventEncoder implements ValueEncoder {
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        // Field specs are built in order: options with tag 1, errorCode with tag 2 and durationMs
        // with tag 3.
        final FieldSpec.Builder options = FieldSpec.builder("options");
        final TagBuilder tag = new TagBuilder();
        tag.setTag(1);
        options.withProperty(tag.build()).build();
        final FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        final TagBuilder tag2 = new TagBuilder();
        tag2.setTag(2);
        errorCode.withProperty(tag2.build()).build();
        final FieldSpec.Builder durationMs = FieldSpec.builder("durationMs");
        final TagBuilder tag3 = new TagBuilder();
        tag3.setTag(3);
        durationMs.withProperty(tag3.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        final NotFoundException ex = (NotFoundException)value;
        final EncodingContext context = (EncodingContext)target;
        throw null;
    }

    private ErrorEventEncoder() {}
}
