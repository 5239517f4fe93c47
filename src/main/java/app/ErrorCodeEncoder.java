/*
 * Supplies one shared encoder for error data and error events. When the class is initialized, its
 * static blocks build field descriptions that bind the name errorCode to proto tag 1, and the last
 * block also binds durationMs to tag 2. The blocks run in textual order, so read is assigned
 * before DESCRIPTOR.
 */
package app;

import java.io.IOException;

final class ErrorCodeEncoder implements ValueEncoder, Encoder, PayloadEncoder {
    /**
     * The private constructor makes this the only instance.
     */
    static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    private static final EncodedField read;

    private ErrorCodeEncoder() {
    }

    static {
        // A proto field with tag 1 is attached to the errorCode builder, and the built descriptor
        // becomes read.
        EncodedField.Builder builder = EncodedField.builder("errorCode");
        ProtoFieldBuilder fieldBuilder = new ProtoFieldBuilder();
        fieldBuilder.setTag(1);
        read = builder.read(fieldBuilder.read()).build();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        ErrorData errorData = (ErrorData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorEvent event = (ErrorEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        TagBuilder tag = new TagBuilder();
        tag.tag(1);
        errorCodeField.withProperty(tag.build()).build();
    }

    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.newBuilder("errorCode");
        FieldOptions_AutoValue_Builder options = new FieldOptions_AutoValue_Builder();
        // The options carry 1 as the errorCode number, and the annotated descriptor is stored in
        // DESCRIPTOR.
        options.setEncoding(1);
        DESCRIPTOR = builder.annotate(options.build()).build();
    }

    // Describes the encoded fields together with their proto tags.
    static {
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(1);
        errorCode.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder durationMs = FieldSpec.builder("durationMs");
        ProtoTagBuilder durationMsTag = new ProtoTagBuilder();
        durationMsTag.setTag(2);
        durationMs.withProperty(durationMsTag.build()).build();
    }
}
