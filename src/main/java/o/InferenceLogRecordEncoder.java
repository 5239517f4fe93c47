/*
 * Encodes InferenceLogRecord objects through a single shared encoder. The static block builds
 * three field descriptors with proto tags 1 to 3. encode casts its two arguments to the record and
 * the encoder context and then throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceLogRecordEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The one instance; the private constructor stops other code from creating more.
     */
    static final InferenceLogRecordEncoder INSTANCE = new InferenceLogRecordEncoder();
    // field descriptors, each with its proto tag
    static {
        FieldDescriptor.Builder eventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf eventTag = new AtProtobuf();
        eventTag.tag(1);
        eventField.withProperty(eventTag.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private InferenceLogRecordEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException when the arguments are of other types.
        InferenceLogRecord record = (InferenceLogRecord) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
