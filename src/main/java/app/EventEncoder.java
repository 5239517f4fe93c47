package app;

import java.io.IOException;

final class EventEncoder implements FieldEncoder {
    static final EventEncoder INSTANCE = new EventEncoder();

    private EventEncoder() {
    }

    // Builds the field descriptors; the results are not kept.
    static {
        FieldInfo.Builder eventTypeBuilder = FieldInfo.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.tag(1);
        eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldInfo.Builder errorCodeBuilder = FieldInfo.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    // Encoding always fails.
    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedEvent event = (EncodedEvent) value;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
