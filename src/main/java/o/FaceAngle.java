/*
 * A singleton Firebase ObjectEncoder for FaceAngleData. Its static initializer builds two protobuf
 * field descriptors: errorCode with tag 1 and subjectSegmenterOptions with tag 2. encode first
 * casts obj to FaceAngleData and stream to ObjectEncoderContext, so an argument of any other type
 * fails with ClassCastException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceAngle implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceAngle INSTANCE = new FaceAngle();

    private FaceAngle() {
    }

    @Override
    public final void encode(Object obj, Object stream) throws IOException {
        FaceAngleData cpRequest = (FaceAngleData) obj;
        ObjectEncoderContext okMultiAutoValue = (ObjectEncoderContext) stream;
        throw null;
    }

    static {
        // Each name is paired with an AtProtobuf tag, which is its protobuf field number on the
        // wire, so renumbering changes the encoded format.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder segmenterOptionsField = FieldDescriptor.builder("subjectSegmenterOptions");
        AtProtobuf segmenterOptionsTag = new AtProtobuf();
        segmenterOptionsTag.tag(2);
        segmenterOptionsField.withProperty(segmenterOptionsTag.build()).build();
    }
}
