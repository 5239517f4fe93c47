/*
 * Firebase ObjectEncoder singleton for setupLeftProgressForDrawing messages. On class load it
 * describes three protobuf fields: inferenceCommonLogEvent as field 1, imageInfo as 2 and
 * recognizerOptions as 3. The first two use the same names and numbers as in FaceDetectorResult.
 * encode casts its arguments to the message type and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorResultFaceNotDetected implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDetectorResultFaceNotDetected INSTANCE = new FaceDetectorResultFaceNotDetected();

    private FaceDetectorResultFaceNotDetected() {}

    static {
        FieldDescriptor.Builder inferenceField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        inferenceField.withProperty(builder1.build()).build();

        FieldDescriptor.Builder imageField = FieldDescriptor.builder("imageInfo");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        imageField.withProperty(builder2.build()).build();

        // Field number 3 holds recognizerOptions here, whereas the same number holds errorCode in
        // FaceDetectorResult's schema.
        FieldDescriptor.Builder recognizerField = FieldDescriptor.builder("recognizerOptions");
        AtProtobuf builder3 = new AtProtobuf();
        builder3.tag(3);
        recognizerField.withProperty(builder3.build()).build();
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        // A message of any other type fails here with ClassCastException.
        setupLeftProgressForDrawing message = (setupLeftProgressForDrawing) obj;
        ObjectEncoderContext visitor = (ObjectEncoderContext) obj2;
        throw null;
    }

}
