package domain;

import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class ModelDownloadEventEncoder implements ValueEncoder {
    static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    // Builds the protobuf field descriptors (tags 1..3); the results are not kept.
    static {
        // Runs after INSTANCE is assigned, since static initializers run in textual order.
        EncodedField.Builder modelTypeField = EncodedField.builder("modelType");
        ProtoFieldTag modelTypeTag = new ProtoFieldTag();
        // Tags must stay unique and fixed; renumbering one misreads previously encoded data.
        modelTypeTag.tag(1);
        modelTypeField.withProperty(modelTypeTag.build()).build();
        EncodedField.Builder isDownloadedField = EncodedField.builder("isDownloaded");
        ProtoFieldTag isDownloadedTag = new ProtoFieldTag();
        isDownloadedTag.tag(2);
        isDownloadedField.withProperty(isDownloadedTag.build()).build();
        EncodedField.Builder modelNameField = EncodedField.builder("modelName");
        ProtoFieldTag modelNameTag = new ProtoFieldTag();
        modelNameTag.tag(3);
        modelNameField.withProperty(modelNameTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A null value passes this cast; any other type throws ClassCastException.
        ModelDownloadEvent event = (ModelDownloadEvent) value;
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }

    private ModelDownloadEventEncoder() {}
}
