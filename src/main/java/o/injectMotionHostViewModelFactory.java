/*
 * Singleton Firebase ObjectEncoder for MotionUploadFragmentmotionHostViewModel2 values. Its static
 * block builds one FieldDescriptor named identifiedLanguages, and encode casts its two arguments
 * to the value type and to an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class injectMotionHostViewModelFactory implements com.google.firebase.encoders.ObjectEncoder {

    static final injectMotionHostViewModelFactory INSTANCE;

    private static final FieldDescriptor identifiedLanguages;

    static {
        injectMotionHostViewModelFactory configurationViewModelViewModelFactory = new injectMotionHostViewModelFactory();
        INSTANCE = configurationViewModelViewModelFactory;
        // AtProtobuf with tag(1) attaches protobuf field number 1 to the descriptor, which is the
        // number the Firebase proto encoder writes for this field.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf mapper = new AtProtobuf();
        mapper.tag(1);
        identifiedLanguages = builder.withProperty(mapper.build()).build();
    }

    @Override // domain.vibrateForError
    public final void encode(Object obj, Object obj2) throws IOException {
        MotionUploadFragmentmotionHostViewModel2 dfTextDetectResponseMultiRegionInfo = (MotionUploadFragmentmotionHostViewModel2) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) obj2;
        throw null;
    }

    private injectMotionHostViewModelFactory() {
    }
}
