/*
 * Encoder for InferenceLog objects that keeps three protobuf field descriptors in static
 * constants: inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. INSTANCE is
 * created before the static block runs, but class initialization completes both before outside
 * code can reach INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceLogSchemas implements com.google.firebase.encoders.ObjectEncoder {
    static final InferenceLogSchemas INSTANCE = new InferenceLogSchemas();

    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;


    static {
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(1);
        // Assigning the built descriptor to a final constant keeps it for later use, unlike the
        // static blocks of the sibling schemas, which discard theirs.
        INFERENCE_COMMON_LOG_EVENT = descriptorBuilder.withProperty(optionsBuilder.build()).build();
        
        descriptorBuilder = FieldDescriptor.builder("options");
        optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(2);
        OPTIONS = descriptorBuilder.withProperty(optionsBuilder.build()).build();
        
        descriptorBuilder = FieldDescriptor.builder("imageInfo");
        optionsBuilder = new AtProtobuf();
        optionsBuilder.tag(3);
        IMAGE_INFO = descriptorBuilder.withProperty(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // Casting fails with ClassCastException when obj is not an InferenceLog.
        InferenceLog inferenceLog = (InferenceLog)obj;
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private InferenceLogSchemas() {}
}
