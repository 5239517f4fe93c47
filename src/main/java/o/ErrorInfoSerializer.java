/*
 * Firebase object encoder for common.ErrorInfo values. It is reached through the single INSTANCE
 * that is set up when the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import common.ErrorInfo;

import java.io.IOException;

final class ErrorInfoSerializer implements ObjectEncoder {
    static final ErrorInfoSerializer INSTANCE = new ErrorInfoSerializer();

    static {
        // Describes the errorCode field and tags it as protobuf field number 1.
        FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        fieldBuilder.withProperty(textMetaData.build()).build();
    }

    private ErrorInfoSerializer() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Casts the arguments to ErrorInfo and the encoder context; a value of another type throws
        // ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
