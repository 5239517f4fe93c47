/*
 * Firebase ObjectEncoder for InferenceRequest, exposed through a single INSTANCE that is created
 * in the static block. The same block declares three protobuf fields in order,
 * inferenceCommonLogEvent as tag 1, options as tag 2 and imageInfo as tag 3. Each one is declared
 * by attaching an AtProtobuf property with that tag to a FieldDescriptor builder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceLogRepositoryKt implements com.google.firebase.encoders.ObjectEncoder
{
    static final InferenceLogRepositoryKt INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // These casts throw ClassCastException unless the arguments are an InferenceRequest and an
        // ObjectEncoderContext.
        final InferenceRequest inferenceRequest = (InferenceRequest)o;
        final ObjectEncoderContext writer = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private InferenceLogRepositoryKt() {
    }
    
    static {
        INSTANCE = new InferenceLogRepositoryKt();
        final FieldDescriptor.Builder logEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf logEventTag = new AtProtobuf();
        logEventTag.tag(1);
        logEventField.withProperty(logEventTag.build()).build();
        final FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        final AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsField.withProperty(optionsTag.build()).build();
        // Matches the names and tags used by the RequestData and StringRequest encoders.
        final FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        final AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }
}
