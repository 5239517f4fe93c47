/*
 * Firebase object encoder kept as a single shared instance for device-info payloads; its static
 * initializer describes two protobuf fields, deviceInfos with tag 1 and errorInfo with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DeviceInfoFieldWriter implements com.google.firebase.encoders.ObjectEncoder {

    static final DeviceInfoFieldWriter INSTANCE = new DeviceInfoFieldWriter();

    static {
        // Each descriptor pairs a field name with an AtProtobuf property carrying its tag number.
        FieldDescriptor.Builder deviceInfos = FieldDescriptor.builder("deviceInfos");
        AtProtobuf deviceInfosField = new AtProtobuf();
        deviceInfosField.tag(1);
        deviceInfos.withProperty(deviceInfosField.build()).build();

        final FieldDescriptor.Builder errorInfo = FieldDescriptor.builder("errorInfo");
        final AtProtobuf errorInfoField = new AtProtobuf();
        errorInfoField.tag(2);
        errorInfo.withProperty(errorInfoField.build()).build();
    }

    private DeviceInfoFieldWriter() {}

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        // Casting fails with ClassCastException if the encoder is handed another payload or
        // context type.
        DeviceInfoPayload payload = (DeviceInfoPayload) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

}
