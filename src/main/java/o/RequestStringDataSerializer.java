package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Serializer for StringRequest. The constructor is private, so INSTANCE is the only object.
 */
final class RequestStringDataSerializer implements com.google.firebase.encoders.ObjectEncoder
{
    static final RequestStringDataSerializer INSTANCE;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final StringRequest stringRequest = (StringRequest)o;
        final ObjectEncoderContext writer = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private RequestStringDataSerializer() {
    }
    
    static {
        // The three field names and tags 1 to 3 match InferenceLogRepository exactly. Each class
        // builds its own copies, so editing one leaves the others unchanged.
        INSTANCE = new RequestStringDataSerializer();
        final FieldDescriptor.Builder logEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        final AtProtobuf logEventTag = new AtProtobuf();
        logEventTag.tag(1);
        logEventField.withProperty(logEventTag.build()).build();
        final FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        final AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsField.withProperty(optionsTag.build()).build();
        final FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        final AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }
}
