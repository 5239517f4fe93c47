/*
 * Firebase proto ObjectEncoder singleton for InferenceLogEntry values. Static initialization
 * creates INSTANCE and builds field descriptors for inferenceCommonLogEvent, options and imageInfo
 * with protobuf tags 1, 2 and 3.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceLogEntryEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceLogEntryEncoder INSTANCE;

    static {
        InferenceLogEntryEncoder encoder = new InferenceLogEntryEncoder();
        INSTANCE = encoder;
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag number fixes the
        // field's identity on the wire, so renumbering changes the encoded format.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder2.withProperty(tag2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        builder3.withProperty(tag3.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private InferenceLogEntryEncoder() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceLogEntry entry = (InferenceLogEntry) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
