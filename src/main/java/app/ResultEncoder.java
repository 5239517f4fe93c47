package app;

import java.io.IOException;

final class ResultEncoder implements ValueEncoder {
    /**
     * Stateless, so the single shared instance serves every caller.
     */
    static final ResultEncoder INSTANCE = new ResultEncoder();

    private ResultEncoder() {
    }

    static {
        // Declares the field names and their proto tags: errorCode 1, imageInfo 2, isColdCall 3.
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        ProtoTagBuilder option = new ProtoTagBuilder();
        option.tag(1);
        errorCodeBuilder.withProperty(option.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.builder("imageInfo");
        ProtoTagBuilder option2 = new ProtoTagBuilder();
        option2.tag(2);
        imageInfoBuilder.withProperty(option2.build()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.builder("isColdCall");
        ProtoTagBuilder option3 = new ProtoTagBuilder();
        option3.tag(3);
        isColdCallBuilder.withProperty(option3.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // These casts run first, so a value or target of the wrong type throws ClassCastException
        // instead.
        CaptureResult result = (CaptureResult) value;
        EncoderContext context = (EncoderContext) target;
        // Encoding is not implemented; this always throws a NullPointerException.
        throw null;
    }
}
