/*
 * Singleton protobuf encoder for ErrorReport objects. Its static initializer builds field
 * descriptors for errorCode, imageInfo and isColdCall with protobuf tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeImageInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance; the private constructor keeps callers from creating others.
     */
    static final ErrorCodeImageInfoEncoder INSTANCE = new ErrorCodeImageInfoEncoder();
    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallField = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        isColdCallField.withProperty(isColdCallTag.build()).build();
    }

    private ErrorCodeImageInfoEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so passing anything other than an ErrorReport and an
        // ObjectEncoderContext fails with ClassCastException before anything else runs.
        ErrorReport report = (ErrorReport) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
