/*
 * Singleton Firebase ObjectEncoder for FrameCaptureEvent, describing four protobuf fields: options
 * (tag 1), latencyMs (tag 2), frameCount (tag 3) and errorCode (tag 4). Each descriptor comes from
 * FieldDescriptor.builder with an AtProtobuf tag attached through withProperty, and encode casts
 * both arguments.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FrameCaptureEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Assigned during class initialization, before the static block below runs, since static
     * initializers run in textual order.
     */
    static final FrameCaptureEventEncoder INSTANCE = new FrameCaptureEventEncoder();

    // Builds the protobuf field descriptors (tags 1..4); the results are not kept.
    static {
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder latencyMsField = FieldDescriptor.builder("latencyMs");
        AtProtobuf latencyMsTag = new AtProtobuf();
        latencyMsTag.tag(2);
        latencyMsField.withProperty(latencyMsTag.build()).build();
        FieldDescriptor.Builder frameCountField = FieldDescriptor.builder("frameCount");
        AtProtobuf frameCountTag = new AtProtobuf();
        frameCountTag.tag(3);
        frameCountField.withProperty(frameCountTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(4);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A FrameCaptureEvent or null passes this cast; any other object throws
        // ClassCastException.
        FrameCaptureEvent event = (FrameCaptureEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FrameCaptureEventEncoder() {}
}
