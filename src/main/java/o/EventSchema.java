package o;

import java.io.IOException;

final class EventSchema implements ValueEncoder {

    static final EventSchema INSTANCE = new EventSchema();

    static {
        FieldSpec.Builder inner = FieldSpec.builder("inferenceCommonLogEvent");

        final TextMetaData builder1 = new TextMetaData();

        builder1.write(1);
        inner.property(builder1.build()).build();

        inner = FieldSpec.builder("imageInfo");

        final TextMetaData builder2 = new TextMetaData();

        builder2.write(2);
        inner.property(builder2.build()).build();
    }

    @Override
    public final void read(final Object object, final Object context) throws IOException {
        final ImageInferenceEvent event = (ImageInferenceEvent) object;
        final EncoderContext writer = (EncoderContext) context;
        throw null;
    }

    private EventSchema() { }

}
