/*
 * Sets up protobuf encoding of an ErrorCodeInfo whose one field, errorCode, carries tag 1; the
 * private constructor leaves INSTANCE as the only encoder object.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeAdapter INSTANCE = new ErrorCodeAdapter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeInfo errorCodeInfo = (ErrorCodeInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        // Tag 1 puts errorCode first in the message, the same starting number the other adapters
        // use.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
    }

    private ErrorCodeAdapter() {
    }
}
