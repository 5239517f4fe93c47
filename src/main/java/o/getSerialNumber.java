/*
 * Firebase ObjectEncoder singleton for BarcodeScanner values. The static block builds protobuf
 * field descriptors for errorCode (tag 1) and durationMs (tag 2).
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getSerialNumber implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The constructor is private, so this is the only instance.
     */
    static final getSerialNumber INSTANCE = new getSerialNumber();

    static {
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        // The AtProtobuf tag sets the protobuf field number that is attached to the descriptor.
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationTag = new AtProtobuf();
        durationTag.tag(2);
        durationField.withProperty(durationTag.build()).build();
    }

    @Override // o.vibrateForError
    public final void encode(Object value, Object context) throws IOException {
        // Casting a value of any other type throws ClassCastException.
        BarcodeScanner scanner = (BarcodeScanner) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    private getSerialNumber() {
    }
}
