package o;

import java.io.IOException;

/**
 * Encoder for Classification. The constructor is private, so INSTANCE is the only instance.
 */
final class ClassificationSchema implements ObjectEncoder {
    static final ClassificationSchema INSTANCE = new ClassificationSchema();

    @Override
    public final void encode(Object value, Object encoderContext)
            throws IOException {
        Classification classification = (Classification) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private ClassificationSchema() {
    }

    static {
        // Describes classificationName with tag 1 and count with tag 2; neither built descriptor
        // is kept in a field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("classificationName");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("count");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        builder2.withProperty(textMetaData2.build()).build();
    }
}
