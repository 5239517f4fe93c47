/*
 * Singleton Firebase ObjectEncoder that writes an ErrorCodeEntry as one protobuf field, errorCode
 * with tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SelectedTabIndicatorHeightSerializer implements com.google.firebase.encoders.ObjectEncoder {

    static final SelectedTabIndicatorHeightSerializer INSTANCE = new SelectedTabIndicatorHeightSerializer();
    private static final FieldDescriptor errorCodeField;

    private SelectedTabIndicatorHeightSerializer() {
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException if this encoder is given another value type or a
        // target that is not an ObjectEncoderContext.
        ErrorCodeEntry entry = (ErrorCodeEntry)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)target;
        // Writes the result of errorCode() under tag 1; which add overload runs depends on the
        // return type of errorCode().
        encoderContext.add(errorCodeField, entry.errorCode());
    }

    static 
    {
        // Runs once at class initialization, after INSTANCE is created, so the descriptor is set
        // before encode can be reached.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        errorCodeField = builder.withProperty(tagBuilder.build()).build();
    }
}
