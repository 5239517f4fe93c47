/*
 * Encodes ErrorEvent objects through the Firebase encoders API and exposes one shared instance.
 * When the class loads it describes two protobuf fields: errorCode under tag 1 and durationMs
 * under tag 2.
 */
package o;

import domain.ErrorEvent;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorEventAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorEventAdapter instance = new ErrorEventAdapter();

    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // A tag number fixes where a field sits in the protobuf wire format, so readers of encoded
        // events depend on it staying the same.
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(2);
        durationField.withProperty(durationTag.build()).build();
    }

    private ErrorEventAdapter() {
    }

    @Override // o.EventEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is given objects of other types.
        ErrorEvent errorEvent = (ErrorEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
