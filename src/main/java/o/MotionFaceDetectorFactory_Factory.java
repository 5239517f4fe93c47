/*
 * Singleton Firebase ObjectEncoder for ErrorCodeEvent values. Its static initializer describes one
 * field, errorCode, tagged with protobuf field number 1 through AtProtobuf. encode receives
 * untyped arguments and casts them to the event and an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionFaceDetectorFactory_Factory implements com.google.firebase.encoders.ObjectEncoder {
    static final MotionFaceDetectorFactory_Factory INSTANCE = new MotionFaceDetectorFactory_Factory();

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private MotionFaceDetectorFactory_Factory() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A value that is not an ErrorCodeEvent, or a target that is not an ObjectEncoderContext,
        // throws ClassCastException here.
        ErrorCodeEvent event = (ErrorCodeEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
