package app;

import java.io.IOException;

final class EventEncoder implements FieldEncoder, ValueEncoder {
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

    // Builds the field descriptors with their tags; the results are not kept.
    static {
        // Tags 1 to 3 follow field order: options, eventType, errorCode.
        FieldSpec.Builder builder = FieldSpec.builder("options");
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("eventType");
        tagBuilder = new TagBuilder();
        tagBuilder.tag(2);
        builder.withProperty(tagBuilder.build()).build();
        builder = FieldSpec.builder("errorCode");
        tagBuilder = new TagBuilder();
        tagBuilder.tag(3);
        builder.withProperty(tagBuilder.build()).build();
    }
}
