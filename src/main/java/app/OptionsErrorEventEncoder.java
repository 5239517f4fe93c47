package app;

import java.io.IOException;

final class OptionsErrorEventEncoder implements ValueEncoder {
    static final OptionsErrorEventEncoder INSTANCE = new OptionsErrorEventEncoder();

    // Field descriptors: "options" with tag 1, "errorCode" with tag 2
    static {
        FieldDescriptor.Builder optionsName = FieldDescriptor.builder("options");
        TagBuilder optionsProvider = new TagBuilder();
        optionsProvider.tag(1);
        optionsName.withProperty(optionsProvider.build()).build();
        FieldDescriptor.Builder errorCodeName = FieldDescriptor.builder("errorCode");
        TagBuilder errorCodeProvider = new TagBuilder();
        errorCodeProvider.tag(2);
        errorCodeName.withProperty(errorCodeProvider.build()).build();
    }

    private OptionsErrorEventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        OptionsErrorEvent event = (OptionsErrorEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Encoding is not implemented; always fails with a NullPointerException
        throw null;
    }
}
