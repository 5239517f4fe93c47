package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Stateless; the private constructor makes INSTANCE the only instance.
 */
final class ApiEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final ApiEventEncoder INSTANCE = new ApiEventEncoder();

    // Builds the protobuf field descriptor (tag 1); the result is not kept.
    static {
        FieldDescriptor.Builder apiField = FieldDescriptor.builder("api");
        AtProtobuf apiTag = new AtProtobuf();
        // The single field; its tag must stay fixed, as renumbering misreads previously encoded
        // data.
        apiTag.tag(1);
        apiField.withProperty(apiTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ApiEvent event = (ApiEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private ApiEventEncoder() {}
}
