package o;

import java.io.IOException;

final class EventStatusEncoder implements ObjectEncoder {
    static final EventStatusEncoder INSTANCE = new EventStatusEncoder();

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

    private EventStatusEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventStatusLog log = (EventStatusLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
