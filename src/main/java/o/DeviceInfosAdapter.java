/*
 * Sets up protobuf encoding of a DeviceInfosReport: class loading builds a descriptor for
 * deviceInfos with tag 1 and one for errorInfo with tag 2, and the private constructor leaves
 * INSTANCE as the single shared encoder.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DeviceInfosAdapter implements com.google.firebase.encoders.ObjectEncoder {
    static final DeviceInfosAdapter INSTANCE = new DeviceInfosAdapter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object per the ObjectEncoder interface, so a value of the wrong
        // type fails at this cast.
        DeviceInfosReport report = (DeviceInfosReport) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("deviceInfos");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        builder.withProperty(tag.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorInfo");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder2.withProperty(tag2.build()).build();
    }

    private DeviceInfosAdapter() {
    }
}
