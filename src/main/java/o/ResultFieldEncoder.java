package o;

import java.io.IOException;

/**
 * Single shared encoder for ResultLogEvent. The private constructor keeps INSTANCE as the only
 * object.
 */
final class ResultFieldEncoder implements ValueEncoder {
    static final ResultFieldEncoder INSTANCE = new ResultFieldEncoder();

    // Describes the encoded fields and their tags
    static {
        FieldInfo.Builder builder1 = FieldInfo.builder("callingSource");
        TextMetaData data1 = new TextMetaData();
        // Tags number the four fields 1 to 4 in declaration order.
        data1.setTag(1);
        builder1.withProperty(data1.build()).build();
        FieldInfo.Builder builder2 = FieldInfo.builder("supportedFormats");
        TextMetaData data2 = new TextMetaData();
        data2.setTag(2);
        builder2.withProperty(data2.build()).build();
        FieldInfo.Builder builder3 = FieldInfo.builder("durationMs");
        TextMetaData data3 = new TextMetaData();
        data3.setTag(3);
        builder3.withProperty(data3.build()).build();
        FieldInfo.Builder builder4 = FieldInfo.builder("errorCode");
        TextMetaData data4 = new TextMetaData();
        data4.setTag(4);
        builder4.withProperty(data4.build()).build();
    }

    private ResultFieldEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so values of any other type throw ClassCastException.
        ResultLogEvent event = (ResultLogEvent) obj;
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }
}
