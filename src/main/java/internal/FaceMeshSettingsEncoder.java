/*
 * Firebase object encoder for FaceMeshSettings, shared as one stateless instance. Its static block
 * builds two protobuf field descriptors once, when the class loads: isFaceMeshEnabled with tag 1
 * and useCase with tag 2. It keeps both in static fields.
 */
package internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceMeshSettingsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final FaceMeshSettingsEncoder INSTANCE = new FaceMeshSettingsEncoder();
    /**
     * Descriptor for isFaceMeshEnabled, bound to protobuf tag 1.
     */
    private static final FieldDescriptor firstDescriptor;
    /**
     * Descriptor for useCase, bound to protobuf tag 2.
     */
    private static final FieldDescriptor secondDescriptor;

    static {
        FieldDescriptor.Builder faceMeshField;
        faceMeshField = FieldDescriptor.builder("isFaceMeshEnabled");
        // A separate AtProtobuf is built for each field, so each descriptor carries only its own
        // tag.
        AtProtobuf faceMeshTag = new AtProtobuf();
        faceMeshTag.tag(1);
        firstDescriptor = faceMeshField.withProperty(faceMeshTag.build()).build();
        FieldDescriptor.Builder useCaseField;
        useCaseField = FieldDescriptor.builder("useCase");
        AtProtobuf useCaseTag = new AtProtobuf();
        useCaseTag.tag(2);
        secondDescriptor = useCaseField.withProperty(useCaseTag.build()).build();
    }

    private FaceMeshSettingsEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The runtime passes untyped arguments: first the value to encode, then the encoder
        // context.
        FaceMeshSettings settings = (FaceMeshSettings) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
