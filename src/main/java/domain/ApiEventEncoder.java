package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class ApiEventEncoder implements ValueEncoder {
    static final ApiEventEncoder INSTANCE = new ApiEventEncoder();

    // Builds the protobuf field descriptor (tag 1); the result is not kept.
    static {
        EncodedField.Builder apiField = EncodedField.builder("api");
        ProtoFieldTag apiTag = new ProtoFieldTag();
        // The single field; its tag must stay fixed, as renumbering misreads previously encoded
        // data.
        apiTag.tag(1);
        apiField.withProperty(apiTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ApiEvent event = (ApiEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private ApiEventEncoder() {}
}
