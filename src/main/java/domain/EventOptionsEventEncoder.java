package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class EventOptionsEventEncoder implements ValueEncoder {
    static final EventOptionsEventEncoder INSTANCE = new EventOptionsEventEncoder();

    // Builds the protobuf field descriptors (tags 1..3); the results are not kept.
    static {
        EncodedField.Builder optionsField = EncodedField.builder("options");
        ProtoFieldTag optionsTag = new ProtoFieldTag();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        EncodedField.Builder eventTypeField = EncodedField.builder("eventType");
        ProtoFieldTag eventTypeTag = new ProtoFieldTag();
        eventTypeTag.tag(2);
        eventTypeField.withProperty(eventTypeTag.build()).build();
        // errorCode is tag 3 here but tag 2 in ErrorEventEncoder; tag numbers are scoped per
        // message.
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        ProtoFieldTag errorCodeTag = new ProtoFieldTag();
        errorCodeTag.tag(3);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        EventOptionsEvent event = (EventOptionsEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private EventOptionsEventEncoder() {}
}
