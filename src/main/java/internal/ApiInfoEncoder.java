/*
 * Firebase object encoder for ApiInfo values, shared as one stateless instance through INSTANCE.
 * Its static block builds a field descriptor named "api" with protobuf tag 1, and encode casts its
 * two untyped arguments to the value and the encoder context.
 */
package internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.ApiInfo;

final class ApiInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance, created when the class loads.
     */
    static final ApiInfoEncoder INSTANCE = new ApiInfoEncoder();

    static {
        // The builder takes the field name, and the AtProtobuf property attaches the wire tag,
        // which is 1 here.
        FieldDescriptor.Builder apiField;
        apiField = FieldDescriptor.builder("api");
        AtProtobuf apiTag = new AtProtobuf();
        apiTag.tag(1);
        apiField.withProperty(apiTag.build()).build();
    }

    private ApiInfoEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ApiInfo apiInfo = (ApiInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
