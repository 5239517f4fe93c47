package o;

import java.io.IOException;

/**
 * Stateless encoder for InferenceRequest. INSTANCE is the only instance.
 */
final class InferenceRequestEncoder implements ValueEncoder {
    static final InferenceRequestEncoder INSTANCE = new InferenceRequestEncoder();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        InferenceRequest request = (InferenceRequest) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private InferenceRequestEncoder() {
    }

    static {
        // Field descriptors get tags 1 to 3 through TextMetaData. The built descriptors are not
        // kept in any field.
        EncodedField.Builder lastUpdateMethodTimeMillis = EncodedField.builder("inferenceCommonLogEvent");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        lastUpdateMethodTimeMillis.read(textMetaData.build()).build();
        EncodedField.Builder lastUpdateMethodTimeMillis2 = EncodedField.builder("options");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        lastUpdateMethodTimeMillis2.read(textMetaData2.build()).build();
        EncodedField.Builder lastUpdateMethodTimeMillis3 = EncodedField.builder("imageInfo");
        TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        lastUpdateMethodTimeMillis3.read(textMetaData3.build()).build();
    }
}
