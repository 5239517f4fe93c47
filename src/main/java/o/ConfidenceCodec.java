package o;

import java.io.IOException;

final class ConfidenceCodec implements ValueEncoder {
    static final ConfidenceCodec INSTANCE = new ConfidenceCodec();
    private static final FieldInfo confidenceField;

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        ConfidenceValue value = (ConfidenceValue) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    private ConfidenceCodec() {
    }

    static {
        FieldInfo.Builder fieldBuilder = FieldInfo.builder("confidence");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        confidenceField = fieldBuilder.read(tagBuilder.read()).build();
    }
}
