/*
 * Firebase ObjectEncoder singleton for drawLeftSide messages. Its static block describes one
 * protobuf field, confidence, numbered 1 through an AtProtobuf tag. encode casts its arguments to
 * drawLeftSide and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorResultFaceDetected implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDetectorResultFaceDetected INSTANCE = new FaceDetectorResultFaceDetected();

    private FaceDetectorResultFaceDetected() {}

    static {
        // The tag value is the field number written on the wire, so renaming the field is harmless
        // but renumbering it is not.
        FieldDescriptor.Builder confidenceField = FieldDescriptor.builder("confidence");
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        confidenceField.withProperty(builder1.build()).build();
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        drawLeftSide message = (drawLeftSide) obj;
        ObjectEncoderContext visitor = (ObjectEncoderContext) obj2;
        throw null;
    }

}
