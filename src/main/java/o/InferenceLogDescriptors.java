/*
 * Singleton Firebase ObjectEncoder for inference log entries. Its static initializer builds three
 * protobuf field descriptors: inferenceCommonLogEvent with tag 1, imageInfo with tag 2 and
 * detectorOptions with tag 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceLogDescriptors implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor detectorOptions;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor inferenceCommonLogEvent;
    static final InferenceLogDescriptors INSTANCE = new InferenceLogDescriptors();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEntry entry = (InferenceLogEntry) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag numbers fix the field
        // numbers on the wire, so changing one makes new output unreadable to decoders built for
        // the old numbering.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        inferenceCommonLogEvent = builder1.withProperty(tag1.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        imageInfo = builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        detectorOptions = builder3.withProperty(tag3.build()).build();
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private InferenceLogDescriptors() {
    }
}
