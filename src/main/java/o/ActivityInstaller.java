/*
 * Singleton Firebase ObjectEncoder for FirebaseRemoteConfigServerException values. Its static
 * initializer builds protobuf field descriptors for three named message fields. encode casts its
 * first argument to FirebaseRemoteConfigServerException and its second to ObjectEncoderContext, so
 * an argument of the wrong type fails with ClassCastException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ActivityInstaller implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance; the private constructor stops other code from creating more.
     */
    static final ActivityInstaller INSTANCE = new ActivityInstaller();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag: inferenceCommonLogEvent gets
        // 1, options gets 2 and imageInfo gets 3. The tags must stay unique within the message.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf provideCameraProvider = new AtProtobuf();
        provideCameraProvider.tag(1);
        fieldBuilder.withProperty(provideCameraProvider.build()).build();
        FieldDescriptor.Builder fieldBuilder2 = FieldDescriptor.builder("options");
        AtProtobuf provideCameraProvider2 = new AtProtobuf();
        provideCameraProvider2.tag(2);
        fieldBuilder2.withProperty(provideCameraProvider2.build()).build();
        FieldDescriptor.Builder fieldBuilder3 = FieldDescriptor.builder("imageInfo");
        AtProtobuf provideCameraProvider3 = new AtProtobuf();
        provideCameraProvider3.tag(3);
        fieldBuilder3.withProperty(provideCameraProvider3.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object obj, Object obj2) throws IOException {
        FirebaseRemoteConfigServerException firebaseRemoteConfigServerException = (FirebaseRemoteConfigServerException) obj;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ActivityInstaller() {
    }
}
