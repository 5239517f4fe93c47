/*
 * Singleton Firebase ObjectEncoder for ErrorCodeRecord values, with one protobuf field descriptor:
 * errorCode at tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SelectedTabIndicatorSerializer implements com.google.firebase.encoders.ObjectEncoder {

    static final SelectedTabIndicatorSerializer INSTANCE = new SelectedTabIndicatorSerializer();
    private static final FieldDescriptor errorCodeField;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SelectedTabIndicatorSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ErrorCodeRecord record = (ErrorCodeRecord)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)target;
        throw null;
    }

    static 
    {
        // Uses the same name and tag as the ErrorCodeEntry encoder, so both describe errorCode as
        // protobuf field 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }
}
