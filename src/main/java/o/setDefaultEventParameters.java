/*
 * Firebase protobuf ObjectEncoder for TransactionOutcome values, shared through the
 * IconCompatParcelizer singleton. When the class loads, the static block builds descriptors for
 * "stageId" with tag 1 and "device" with tag 2 but does not keep either one.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class setDefaultEventParameters implements com.google.firebase.encoders.ObjectEncoder {
    static final setDefaultEventParameters IconCompatParcelizer = new setDefaultEventParameters();

    @Override // o.vibrateForError
    public final void encode(Object value, Object output) throws IOException {
        // Both casts run before the throw, so an input of the wrong type fails with
        // ClassCastException rather than NullPointerException.
        TransactionOutcome transactionOutcome = (TransactionOutcome) value;
        ObjectEncoderContext target = (ObjectEncoderContext) output;
        // Always fails with a NullPointerException.
        throw null;
    }

    static {
        // Each descriptor is a field name plus an AtProtobuf property that carries its protobuf
        // tag number.
        FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
        AtProtobuf stageIdTag = new AtProtobuf();
        stageIdTag.tag(1);
        stageIdBuilder.withProperty(stageIdTag.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        AtProtobuf deviceTag = new AtProtobuf();
        deviceTag.tag(2);
        deviceBuilder.withProperty(deviceTag.build()).build();
    }

    private setDefaultEventParameters() {
    }
}
