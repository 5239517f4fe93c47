/*
 * Describes how a FailureReport is written with the Firebase encoders library: one shared instance
 * holds a single field descriptor, errorCode, tagged as protobuf field 1 and built once when the
 * class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class BackgroundTintErrorListener implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, since the constructor is private.
     */
    static final BackgroundTintErrorListener INSTANCE = new BackgroundTintErrorListener();
    private static final FieldDescriptor ERROR_CODE_FIELD;

    static {
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // Tag 1 fixes the protobuf field number written for errorCode on the wire.
        errorCodeTag.tag(1);
        ERROR_CODE_FIELD = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private BackgroundTintErrorListener() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FailureReport report = (FailureReport) obj;
        ObjectEncoderContext sink = (ObjectEncoderContext) obj2;
        throw null;
    }
}
