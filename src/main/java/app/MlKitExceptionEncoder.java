/*
 * Firebase ObjectEncoder singleton for MlKitException values; its static block describes two
 * fields, inferenceCommonLogEvent with protobuf tag 1 and imageInfo with tag 2.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MlKitExceptionEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final MlKitExceptionEncoder INSTANCE = new MlKitExceptionEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        // Each descriptor pairs a field name with an AtProtobuf property carrying its tag, and the
        // tags follow declaration order.
        FieldDescriptor.Builder inferenceCommonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEvent.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfo.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException when the value is not an MlKitException or the
        // context is not an ObjectEncoderContext.
        MlKitException mlKitException = (MlKitException) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private MlKitExceptionEncoder() {
    }
}
