/*
 * Firebase ObjectEncoder for ResultLogEvent with a single shared instance. A static block
 * describes four protobuf fields: callingSource, supportedFormats, durationMs and errorCode.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ResultFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance; the private constructor prevents others.
     */
    static final ResultFieldEncoder INSTANCE = new ResultFieldEncoder();

    // Describes the encoded fields and their tags
    static {
        // Tags 1 to 4 follow the order of the fields: callingSource, supportedFormats, durationMs,
        // errorCode.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("callingSource");
        AtProtobuf data1 = new AtProtobuf();
        data1.tag(1);
        builder1.withProperty(data1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("supportedFormats");
        AtProtobuf data2 = new AtProtobuf();
        data2.tag(2);
        builder2.withProperty(data2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("durationMs");
        AtProtobuf data3 = new AtProtobuf();
        data3.tag(3);
        builder3.withProperty(data3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("errorCode");
        AtProtobuf data4 = new AtProtobuf();
        data4.tag(4);
        builder4.withProperty(data4.build()).build();
    }

    private ResultFieldEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException if the arguments are not a ResultLogEvent and an
        // ObjectEncoderContext.
        ResultLogEvent event = (ResultLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
