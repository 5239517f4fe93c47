/*
 * Encodes ApiInfo values through the Firebase ObjectEncoder interface. One field descriptor named
 * "api", carrying protobuf tag 1, is built once when the class loads and is shared by the single
 * INSTANCE.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ApiEncoder implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor apiSpec;
    static final ApiEncoder INSTANCE = new ApiEncoder();

    private ApiEncoder() {
    }

    static {
        // The descriptor is assembled before any encode call, and the AtProtobuf property attaches
        // field number 1 to it.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        apiSpec = builder.withProperty(tag.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ApiInfo api = (ApiInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
