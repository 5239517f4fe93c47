/*
 * A singleton Firebase ObjectEncoder for FaceLandmarksData. Its static initializer builds four
 * protobuf field descriptors in tag order: inferenceCommonLogEvent 1, imageInfo 2, errorCode 3 and
 * params 4. encode first casts obj to FaceLandmarksData and stream to ObjectEncoderContext, so any
 * other argument type fails with ClassCastException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceLandmarks implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceLandmarks INSTANCE = new FaceLandmarks();

    private FaceLandmarks() {
    }

    @Override
    public final void encode(Object obj, Object stream) throws IOException {
        FaceLandmarksData cpRequest = (FaceLandmarksData) obj;
        ObjectEncoderContext okMultiAutoValue = (ObjectEncoderContext) stream;
        throw null;
    }

    static {
        // Each tag is the protobuf field number used on the wire. Renumbering breaks compatibility
        // with data that was already encoded, and no two descriptors may share a tag.
        FieldDescriptor.Builder logEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf logEventTag = new AtProtobuf();
        logEventTag.tag(1);
        logEventField.withProperty(logEventTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        AtProtobuf paramsTag = new AtProtobuf();
        paramsTag.tag(4);
        paramsField.withProperty(paramsTag.build()).build();
    }
}
