/*
 * Holds the single shared Firebase ObjectEncoder for MotionUploadViewModel_Factory values and
 * declares two protobuf field descriptors, sourceLanguage with tag 1 and targetLanguage with tag
 * 2. The static initializer builds each one by attaching an AtProtobuf property with its tag to a
 * FieldDescriptor builder. INSTANCE is the only instance, because the constructor is private, and
 * encode casts its arguments to the value type and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionHostViewModelViewEventRequestPermission implements com.google.firebase.encoders.ObjectEncoder {
    static final MotionHostViewModelViewEventRequestPermission INSTANCE = new MotionHostViewModelViewEventRequestPermission();
    private static final FieldDescriptor SOURCE_LANGUAGE_FIELD;
    private static final FieldDescriptor TARGET_LANGUAGE_FIELD;

    private MotionHostViewModelViewEventRequestPermission() {
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        MotionUploadViewModel_Factory factory = (MotionUploadViewModel_Factory) value;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // The descriptors are built once, when the class initializes, and reused for every encode
        // call.
        FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag(1);
        SOURCE_LANGUAGE_FIELD = sourceBuilder.withProperty(sourceTag.build()).build();
        FieldDescriptor.Builder targetBuilder = FieldDescriptor.builder("targetLanguage");
        AtProtobuf targetTag = new AtProtobuf();
        targetTag.tag(2);
        TARGET_LANGUAGE_FIELD = targetBuilder.withProperty(targetTag.build()).build();
    }
}
