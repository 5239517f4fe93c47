/*
 * Firebase ObjectEncoder for SafetyNetApiRequestDto values, shared as one INSTANCE; its static
 * block builds a single protobuf field descriptor, api, with tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SafetyNetClient implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor API;
    static final SafetyNetClient INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Arguments must be a SafetyNetApiRequestDto and an ObjectEncoderContext, or the casts
        // throw ClassCastException.
        final SafetyNetApiRequestDto safetyNetApiRequestDto = (SafetyNetApiRequestDto) o;
        final ObjectEncoderContext encodingContext = (ObjectEncoderContext) o2;
        throw null;
    }
    
    private SafetyNetClient() {
    }
    
    static {
        final FieldDescriptor.Builder apiBuilder = FieldDescriptor.builder("api");
        final AtProtobuf apiTag = new AtProtobuf();
        apiTag.tag(1);
        API = apiBuilder.withProperty(apiTag.build()).build();
        // INSTANCE is assigned after API, so the descriptor is set first.
        INSTANCE = new SafetyNetClient();
    }
}
