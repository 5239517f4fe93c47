package o;

import java.io.IOException;

final class EventTypeEncoder implements ObjectEncoder {
    static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("eventType");
        ProtoFieldTagBuilder tag = new ProtoFieldTagBuilder();
        tag.setTag(1);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("errorCode");
        tag = new ProtoFieldTagBuilder();
        tag.setTag(2);
        builder.withProperty(tag.build()).build();
    }

    private EventTypeEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventTypeLog log = (EventTypeLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
