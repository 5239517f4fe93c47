/*
 * Firebase ObjectEncoder for CaptureResult values, reached through the single INSTANCE. Its static
 * block builds protobuf field descriptors tagged 1, 2 and 3 for errorCode, imageInfo and
 * isColdCall.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ResultEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final ResultEncoder INSTANCE = new ResultEncoder();

    private ResultEncoder() {
    }

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf option = new AtProtobuf();
        option.tag(1);
        errorCodeBuilder.withProperty(option.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf option2 = new AtProtobuf();
        option2.tag(2);
        imageInfoBuilder.withProperty(option2.build()).build();
        FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf option3 = new AtProtobuf();
        option3.tag(3);
        isColdCallBuilder.withProperty(option3.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // value must be a CaptureResult and target an ObjectEncoderContext, or these casts throw
        // ClassCastException.
        CaptureResult result = (CaptureResult) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        // Encoding is not implemented; this always throws a NullPointerException.
        throw null;
    }
}
