/*
 * Singleton Firebase ObjectEncoder for ErrorEvent values. Its static initializer builds protobuf
 * field descriptors named errorCode with tag 1 and subjectSegmenterOptions with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScreenshotCallback implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so callers share this instance.
     */
    static final ScreenshotCallback INSTANCE = new ScreenshotCallback();

    private ScreenshotCallback() {
    }

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData = new AtProtobuf();
        // The tag sets the protobuf field number written for this field.
        textMetaData.tag(1);
        errorCodeBuilder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("subjectSegmenterOptions");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        optionsBuilder.withProperty(textMetaData2.build()).build();
    }

    @Override // core.FieldEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException unless an ErrorEvent and an ObjectEncoderContext
        // are passed.
        ErrorEvent event = (ErrorEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
