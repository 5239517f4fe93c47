package domain;

import java.io.IOException;

final class ErrorEventEncoder implements EventEncoder, ValueEncoder {

    /**
     * A single shared instance; the private constructor blocks others.
     */
    static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();
    private ErrorEventEncoder() {}

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {

        // Convert the passed in objects to their proper types
        ErrorEvent eventBase = (ErrorEvent) obj;
        // A wrong argument type fails here with ClassCastException before the throw.
        EncoderContext event = (EncoderContext) encoderContext;

        // Encoding is not implemented; this always throws a NullPointerException.
        throw null;
    }

    // The field descriptors are built but not kept.
    static {
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TagProperty errorCodeParams = new TagProperty();

        // errorCode takes tag 1 and durationMs tag 2.
        errorCodeParams.tag(1);
        errorCodeField.withProperty(errorCodeParams.build()).build();


        FieldSpec.Builder durationField = FieldSpec.builder("durationMs");
        TagProperty durationMsParams = new TagProperty();

        durationMsParams.tag(2);

        durationField.withProperty(durationMsParams.build()).build();

    }

    // Builds the protobuf field descriptors (tags 1..2); the results are not kept.
    static {
        EncodedField.Builder sourceField = EncodedField.builder("source");
        ProtoFieldTag sourceTag = new ProtoFieldTag();
        sourceTag.tag(1);
        sourceField.withProperty(sourceTag.build()).build();
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        // Tags must stay unique and fixed; renumbering one misreads previously encoded data.
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }
}
