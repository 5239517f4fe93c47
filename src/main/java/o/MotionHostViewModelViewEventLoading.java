/*
 * Holds the single shared Firebase ObjectEncoder for
 * MotionUploadErrorFragmentspecialinlinedviewModelsdefault1 values and declares two protobuf field
 * descriptors: result with tag 1, and a second field with tag 2. The static initializer builds
 * each one by attaching an AtProtobuf property with its tag to a FieldDescriptor builder. INSTANCE
 * is the only instance, because the constructor is private, and encode casts its arguments to the
 * value type and to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MotionHostViewModelViewEventLoading implements com.google.firebase.encoders.ObjectEncoder {
    static final MotionHostViewModelViewEventLoading INSTANCE = new MotionHostViewModelViewEventLoading();
    private static final FieldDescriptor RESULT_FIELD;
    private static final FieldDescriptor TAG2_FIELD;

    private MotionHostViewModelViewEventLoading() {
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        MotionUploadErrorFragmentspecialinlinedviewModelsdefault1 motionUploadErrorFragmentspecialinlinedviewModelsdefault1 = (MotionUploadErrorFragmentspecialinlinedviewModelsdefault1) value;
        ObjectEncoderContext wavefromvibrateapilevelo = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // The tags, 1 and 2, set each field's protobuf number, separate from its name.
        FieldDescriptor.Builder resultBuilder = FieldDescriptor.builder("result");
        AtProtobuf resultTag = new AtProtobuf();
        resultTag.tag(1);
        RESULT_FIELD = resultBuilder.withProperty(resultTag.build()).build();
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder("");
        AtProtobuf secondTag = new AtProtobuf();
        secondTag.tag(2);
        TAG2_FIELD = secondBuilder.withProperty(secondTag.build()).build();
    }
}
