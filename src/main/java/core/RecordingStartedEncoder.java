package core;

import java.io.IOException;

final class RecordingStartedEncoder implements ValueEncoder {
    static final RecordingStartedEncoder INSTANCE = new RecordingStartedEncoder();

    private RecordingStartedEncoder() {
    }

    // Field descriptors with their protobuf tags.
    static {
        FieldInfo.Builder options = FieldInfo.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(1);
        options.withProperty(optionsTag.build()).build();
        FieldInfo.Builder eventType = FieldInfo.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.tag(2);
        eventType.withProperty(eventTypeTag.build()).build();
        FieldInfo.Builder errorCode = FieldInfo.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.tag(3);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        RecordingStartedEvent event = (RecordingStartedEvent) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
