/*
 * Firebase object encoder for FaceDetector values, exposed as one shared instance. A static block
 * builds protobuf field descriptors named isFaceMeshEnabled (tag 1) and useCase (tag 2). The
 * encode method receives the value and the encoder context as plain Objects and casts them to
 * FaceDetector and ObjectEncoderContext.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceMeshConfig implements com.google.firebase.encoders.ObjectEncoder {


    /**
     * The only instance, because the constructor is private.
     */
    static final FaceMeshConfig INSTANCE = new FaceMeshConfig();

    // Field descriptors for the encoded properties, numbered 1 and 2.
    static {
        FieldDescriptor.Builder isFaceMeshEnabled = FieldDescriptor.builder("isFaceMeshEnabled");
        AtProtobuf isFaceMeshEnabledNumber = new AtProtobuf();
        isFaceMeshEnabledNumber.tag(1);
        isFaceMeshEnabled.withProperty(isFaceMeshEnabledNumber.build()).build();
        FieldDescriptor.Builder useCase = FieldDescriptor.builder("useCase");
        AtProtobuf useCaseNumber = new AtProtobuf();
        useCaseNumber.tag(2);
        useCase.withProperty(useCaseNumber.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // These casts throw ClassCastException if a caller passes values of any other type.
        FaceDetector faceDetector = (FaceDetector) value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        throw null;
    }

    private FaceMeshConfig() {}
}
