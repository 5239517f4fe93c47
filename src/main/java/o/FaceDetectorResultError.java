/*
 * Firebase ObjectEncoder singleton for accesssetupRightProgressForDrawing messages. Its static
 * block describes a single protobuf field, shadowRemovalType, with tag 1. encode casts its
 * arguments to that message type and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorResultError implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDetectorResultError INSTANCE = new FaceDetectorResultError();

    private FaceDetectorResultError() {}

    static {
        // Tag 1 is the protobuf field number for shadowRemovalType. It has to stay stable for
        // previously encoded data to decode.
        FieldDescriptor.Builder shadowRemovalField = FieldDescriptor.builder("shadowRemovalType");
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        shadowRemovalField.withProperty(builder1.build()).build();
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        // A mismatched message or context type fails here with ClassCastException.
        accesssetupRightProgressForDrawing message = (accesssetupRightProgressForDrawing) obj;
        ObjectEncoderContext visitor = (ObjectEncoderContext) obj2;
        throw null;
    }

}
