package app;

import java.io.IOException;

final class EventEncoder implements ValueEncoder {
    /**
     * Single shared instance, because the constructor is private.
     */
    static final EventEncoder INSTANCE = new EventEncoder();

    private EventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReflectiveTypeAdapterFactoryAdapter reflectiveTypeAdapterFactoryAdapter = (ReflectiveTypeAdapterFactoryAdapter) obj;
        EncodingContext context = (EncodingContext) obj2;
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
