/*
 * Firebase ObjectEncoder singleton for setUnselectedDotResource values. When the class loads, its
 * static block builds proto field descriptors that assign tag 1 to errorCode and tag 2 to
 * durationMs. The built descriptors are not stored in any field.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class addHeaderToRequest implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The only instance, because the private constructor blocks any other construction.
     */
    static final addHeaderToRequest INSTANCE = new addHeaderToRequest();

    private addHeaderToRequest() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // the casts check the argument types before failing
        setUnselectedDotResource resource = (setUnselectedDotResource) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // AtProtobuf sets the protobuf field number that the encoder uses for this property.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        errorCodeField.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        durationField.withProperty(textMetaData2.build()).build();
    }
}
