/*
 * Firebase ObjectEncoder for InferenceLogEvent with a single shared instance. A static block
 * describes three protobuf fields: inferenceCommonLogEvent, options and imageInfo.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceFieldEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance; the private constructor prevents others.
     */
    static final InferenceFieldEncoder INSTANCE = new InferenceFieldEncoder();

    // Describes the encoded fields and their tags
    static {
        // Tags 1, 2 and 3 follow the order of the fields: inferenceCommonLogEvent, options,
        // imageInfo.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf data1 = new AtProtobuf();
        data1.tag(1);
        builder1.withProperty(data1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf data2 = new AtProtobuf();
        data2.tag(2);
        builder2.withProperty(data2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf data3 = new AtProtobuf();
        data3.tag(3);
        builder3.withProperty(data3.build()).build();
    }

    private InferenceFieldEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException if the arguments are not an InferenceLogEvent and
        // an ObjectEncoderContext.
        InferenceLogEvent event = (InferenceLogEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
