/*
 * Firebase ObjectEncoder singleton that describes a setLogoScaleType event as a protobuf message
 * with three fields: options, eventType and errorCode. The static block builds the descriptors
 * once, and every encode call shares them. encode casts its first argument to the event and its
 * second to an ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class RuntimeRemoteException implements com.google.firebase.encoders.ObjectEncoder {
    static final RuntimeRemoteException INSTANCE = new RuntimeRemoteException();
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;
    private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;

    // Each field descriptor carries its protobuf tag.
    static {
        // The tags set each field's wire number, so options is 1, eventType 2 and errorCode 3,
        // even though errorCode's descriptor is declared before eventType's.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        OPTIONS_DESCRIPTOR = optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder eventTypeField = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        EVENT_TYPE_DESCRIPTOR = eventTypeField.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        ERROR_CODE_DESCRIPTOR = errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    private RuntimeRemoteException() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        setLogoScaleType event = (setLogoScaleType) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
