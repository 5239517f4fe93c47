/*
 * The static block builds four field descriptors once, tagging callingSource, supportedFormats,
 * durationMs and errorCode 1 to 4. The private constructor leaves INSTANCE as the only encoder.
 * encode takes the value as an ErrorEvent and the context as an EncoderContext.
 */
package o;

import java.io.IOException;

final class CallingSourceErrorEncoder implements ObjectEncoder {
    static final CallingSourceErrorEncoder INSTANCE = new CallingSourceErrorEncoder();
    private static final FieldDescriptor callingSource;
    private static final FieldDescriptor supportedFormats;
    private static final FieldDescriptor durationMs;
    private static final FieldDescriptor errorCode;

    static {
        // A fresh tag builder for each field keeps each descriptor's tag number its own.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("callingSource");
        ProtoTagBuilder tag = new ProtoTagBuilder();
        tag.setTag(1);
        callingSource = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("supportedFormats");
        tag = new ProtoTagBuilder();
        tag.setTag(2);
        supportedFormats = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("durationMs");
        tag = new ProtoTagBuilder();
        tag.setTag(3);
        durationMs = builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        tag = new ProtoTagBuilder();
        tag.setTag(4);
        errorCode = builder.withProperty(tag.build()).build();
    }

    private CallingSourceErrorEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw a ClassCastException when the value is not an ErrorEvent or the
        // context is not an EncoderContext.
        ErrorEvent event = (ErrorEvent) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
