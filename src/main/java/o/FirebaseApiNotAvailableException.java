/*
 * A stateless ObjectEncoder singleton for RiskParameters values; loading the class builds a
 * descriptor for the field shadowRemovalType with protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FirebaseApiNotAvailableException implements com.google.firebase.encoders.ObjectEncoder {
    static final FirebaseApiNotAvailableException INSTANCE = new FirebaseApiNotAvailableException();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FirebaseApiNotAvailableException() {
    }

    static {
        FieldDescriptor.Builder entry = FieldDescriptor.builder("shadowRemovalType");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        entry.withProperty(builder.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if value or context is of another type.
        RiskParameters riskParameters = (RiskParameters) value;
        ObjectEncoderContext spec = (ObjectEncoderContext) context;
        throw null;
    }
}
