/*
 * Declares an encoder for ErrorInfo records whose protobuf layout has two fields, errorSpace under
 * tag 1 and errorCode under tag 2, exposed through one shared INSTANCE.
 */
package logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorInfoWriter implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorInfoWriter INSTANCE = new ErrorInfoWriter();

    private static final FieldDescriptor errorSpaceDescriptor = FieldDescriptor.builder("errorSpace").withProperty(
            new AtProtobuf().tag(1).build()).build();

    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(
            new AtProtobuf().tag(2).build()).build();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private ErrorInfoWriter() {
    }

    @Override
    public void encode(Object decodedData, Object writer) throws IOException {
        // A non-ErrorInfo argument fails here with ClassCastException.
        ErrorInfo body = (ErrorInfo) decodedData;
        ObjectEncoderContext output = (ObjectEncoderContext) writer;

        // Always ends in a NullPointerException after the casts.
        throw null;
    }
}
