/*
 * Singleton Firebase ObjectEncoder for ErrorReport values. The static block builds protobuf
 * descriptors for source, errorCode and errorMessage with tags 1, 2 and 3. encode first casts the
 * value to ErrorReport and the context to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getMotionHostViewModelFactoryonfido_capture_sdk_core_release implements com.google.firebase.encoders.ObjectEncoder {
    static final getMotionHostViewModelFactoryonfido_capture_sdk_core_release INSTANCE = new getMotionHostViewModelFactoryonfido_capture_sdk_core_release();
    private static final FieldDescriptor sourceKey;
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor errorMessageKey;

    static {
        // The tag numbers fix the protobuf field numbers, so renumbering them changes the encoded
        // output.
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag(1);
        sourceKey = sourceBuilder.withProperty(sourceTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder errorMessageBuilder = FieldDescriptor.builder("errorMessage");
        AtProtobuf errorMessageTag = new AtProtobuf();
        errorMessageTag.tag(3);
        errorMessageKey = errorMessageBuilder.withProperty(errorMessageTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        ErrorReport report = (ErrorReport) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private getMotionHostViewModelFactoryonfido_capture_sdk_core_release() {
    }
}
