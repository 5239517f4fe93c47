/*
 * Singleton Firebase ObjectEncoder for InferenceEvent values. It declares two protobuf field
 * descriptors: inferenceCommonLogEvent with tag 1 and imageInfo with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SelectedTabIndicatorColorSerializer implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Shared instance; the private constructor keeps other code from creating more.
     */
    static final SelectedTabIndicatorColorSerializer INSTANCE = new SelectedTabIndicatorColorSerializer();
    private static final FieldDescriptor logEventField;
    private static final FieldDescriptor imageInfoField;

    private SelectedTabIndicatorColorSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        InferenceEvent event = (InferenceEvent)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)target;
        throw null;
    }

    static 
    {
        // Each descriptor pairs a field name with an AtProtobuf tag, and that tag is the field
        // number in the encoded protobuf. Changing a tag makes new output disagree with data
        // written under the old number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        logEventField = builder.withProperty(tagBuilder.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        // A new AtProtobuf is created so that imageInfo's tag starts from a fresh builder.
        tagBuilder = new AtProtobuf();
        tagBuilder.tag(2);
        imageInfoField = builder.withProperty(tagBuilder.build()).build();
    }
}
