package o;

import java.io.IOException;

/**
 * Single shared encoder for InferenceLogEvent. The private constructor keeps INSTANCE as the only
 * object.
 */
final class InferenceFieldEncoder implements ValueEncoder {
    static final InferenceFieldEncoder INSTANCE = new InferenceFieldEncoder();

    // Describes the encoded fields and their tags
    static {
        FieldInfo.Builder builder1 = FieldInfo.builder("inferenceCommonLogEvent");
        TextMetaData data1 = new TextMetaData();
        // Tags number the fields 1 to 3 in declaration order.
        data1.setTag(1);
        builder1.withProperty(data1.build()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("options");
        TextMetaData data2 = new TextMetaData();
        data2.setTag(2);
        builder2.withProperty(data2.build()).build();
        FieldInfo.Builder builder3 = FieldInfo.builder("imageInfo");
        TextMetaData data3 = new TextMetaData();
        data3.setTag(3);
        builder3.withProperty(data3.build()).build();
    }

    private InferenceFieldEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so values of any other type throw ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
