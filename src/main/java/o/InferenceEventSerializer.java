/*
 * Firebase protobuf object encoder for InferenceEvent, shared through the single INSTANCE. The
 * static block builds three field descriptors, tagged 1, 2 and 3, and keeps them in static final
 * fields. Because the block runs once when the class loads, the descriptors exist before encode
 * runs.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceEventSerializer implements com.google.firebase.encoders.ObjectEncoder {

    static final InferenceEventSerializer INSTANCE = new InferenceEventSerializer();

    private InferenceEventSerializer() {}

    /**
     * Descriptor for the common inference log event field, protobuf tag 1.
     */
    private static final FieldDescriptor inferenceDescriptor;

    private static final FieldDescriptor optionsDescriptor;

    private static final FieldDescriptor imageInfoDescriptor;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. Protobuf field numbers must
        // be unique within a message, so tags 1 to 3 must stay distinct.
        FieldDescriptor.Builder read = FieldDescriptor.builder("inferenceCommonLogEvent");

        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        inferenceDescriptor = read.withProperty(tagBuilder.build()).build();

        FieldDescriptor.Builder read0 = FieldDescriptor.builder("options");

        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        optionsDescriptor = read0.withProperty(tagBuilder2.build()).build();

        FieldDescriptor.Builder read1 = FieldDescriptor.builder("imageInfo");

        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        imageInfoDescriptor = read1.withProperty(tagBuilder3.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws java.io.IOException {
        // Casts fail with ClassCastException unless the arguments are an InferenceEvent and an
        // ObjectEncoderContext.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext0 = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
