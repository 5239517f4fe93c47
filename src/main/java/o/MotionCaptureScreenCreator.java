/*
 * A Firebase ObjectEncoder kept as one shared instance. It declares three protobuf field
 * descriptors, inferenceCommonLogEvent, options and imageInfo, with tags 1, 2 and 3, and its
 * encode method takes a MotionUploadScreen.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionCaptureScreenCreator implements com.google.firebase.encoders.ObjectEncoder {
    static final MotionCaptureScreenCreator instance = new MotionCaptureScreenCreator();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor optionsField;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag, not the declaration
        // order, is the field number on the wire: imageInfo is declared before options yet gets 3.
        // Changing a tag breaks the decoding of data written with the old number.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventProperty = new AtProtobuf();
        inferenceCommonLogEventProperty.tag(1);
        inferenceCommonLogEventField = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(2);
        optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(3);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts run first, so a value that is not a MotionUploadScreen, or a context that is
        // not an ObjectEncoderContext, fails with ClassCastException.
        MotionUploadScreen value = (MotionUploadScreen) obj;
        ObjectEncoderContext outputEncoder = (ObjectEncoderContext) context;
        throw null;
    }

    private MotionCaptureScreenCreator() {
    }
}
