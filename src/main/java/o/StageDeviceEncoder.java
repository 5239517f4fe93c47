/*
 * A single shared ObjectEncoder for StageDevice values. It has two protobuf field descriptors:
 * stageId with tag 1, kept in STAGE_ID, and device with tag 2, kept in DEVICE. encode casts its
 * arguments to StageDevice and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StageDeviceEncoder implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor DEVICE;
    private static final FieldDescriptor STAGE_ID;
    /**
     * INSTANCE is built before the static block assigns DEVICE and STAGE_ID; this works because
     * the constructor reads neither field.
     */
    static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    private StageDeviceEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        // A value that is not a StageDevice fails with ClassCastException.
        StageDevice stageDevice = (StageDevice) value;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }

    static {
        // stageId gets tag 1 and device gets tag 2; changing either number changes the protobuf
        // wire format.
        FieldDescriptor.Builder stageIdField = FieldDescriptor.builder("stageId");
        AtProtobuf stageIdTag = new AtProtobuf();
        stageIdTag.tag(1);
        STAGE_ID = stageIdField.withProperty(stageIdTag.build()).build();
        FieldDescriptor.Builder deviceField = FieldDescriptor.builder("device");
        AtProtobuf deviceTag = new AtProtobuf();
        deviceTag.tag(2);
        DEVICE = deviceField.withProperty(deviceTag.build()).build();
    }
}
