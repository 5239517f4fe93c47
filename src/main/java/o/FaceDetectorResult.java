/*
 * Firebase ObjectEncoder singleton for accesssetCurrentRightProgressp messages. Loading the class
 * builds four protobuf field descriptors through FieldDescriptor.builder plus AtProtobuf tags:
 * inferenceCommonLogEvent as field 1, imageInfo as 2, errorCode as 3 and params as 4. encode
 * expects the message and an ObjectEncoderContext as its two arguments.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorResult implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceDetectorResult INSTANCE = new FaceDetectorResult();

    private FaceDetectorResult() {}

    static {
        // Each AtProtobuf tag is the protobuf field number used on the wire. Changing one breaks
        // compatibility with data already encoded under the old number.
        FieldDescriptor.Builder inferenceField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builder1 = new AtProtobuf();
        builder1.tag(1);
        inferenceField.withProperty(builder1.build()).build();

        FieldDescriptor.Builder imageField = FieldDescriptor.builder("imageInfo");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        imageField.withProperty(builder2.build()).build();

        FieldDescriptor.Builder errorField = FieldDescriptor.builder("errorCode");
        AtProtobuf builder3 = new AtProtobuf();
        builder3.tag(3);
        errorField.withProperty(builder3.build()).build();

        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        AtProtobuf builder4 = new AtProtobuf();
        builder4.tag(4);
        paramsField.withProperty(builder4.build()).build();
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        // Both casts fail with ClassCastException if the encoder is registered for the wrong
        // message type or is given a different context.
        accesssetCurrentRightProgressp message = (accesssetCurrentRightProgressp) obj;
        ObjectEncoderContext visitor = (ObjectEncoderContext) obj2;
        throw null;
    }

}
