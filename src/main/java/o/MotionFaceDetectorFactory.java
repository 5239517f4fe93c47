/*
 * Singleton Firebase ObjectEncoder for SegmenterEvent values. Its static initializer builds field
 * descriptors named errorCode, durationMs and subjectSegmenterOptions, each tagged with an
 * AtProtobuf field number. encode receives the event and an ObjectEncoderContext as untyped
 * arguments and casts them.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionFaceDetectorFactory implements com.google.firebase.encoders.ObjectEncoder {
    static final MotionFaceDetectorFactory INSTANCE = new MotionFaceDetectorFactory();

    static {
        // The AtProtobuf tags 1, 2 and 3 give the protobuf field numbers for the three names, in
        // the order they are declared.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(2);
        durationBuilder.withProperty(durationTag.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("subjectSegmenterOptions");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(3);
        optionsBuilder.withProperty(optionsTag.build()).build();
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private MotionFaceDetectorFactory() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        SegmenterEvent event = (SegmenterEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
