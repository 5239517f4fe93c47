/*
 * Holds a single Firebase ObjectEncoder instance, and its static initializer builds three field
 * descriptors named inferenceCommonLogEvent, params and imageInfo, carrying protobuf tags 1, 2 and
 * 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getCriticalExtensionOIDs implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Created once when the class is initialized; the private constructor keeps it the only
     * instance.
     */
    static final getCriticalExtensionOIDs write = new getCriticalExtensionOIDs();

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag, and protobuf encoding writes
        // that tag number as the field number.
        FieldDescriptor.Builder inferenceEventField =
                FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceEventTag = new AtProtobuf();
        inferenceEventTag.tag(1);
        inferenceEventField.withProperty(inferenceEventTag.build()).build();
        FieldDescriptor.Builder paramsField =
                FieldDescriptor.builder("params");
        AtProtobuf paramsTag = new AtProtobuf();
        paramsTag.tag(2);
        paramsField.withProperty(paramsTag.build()).build();
        FieldDescriptor.Builder imageInfoField =
                FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        imageInfoField.withProperty(imageInfoTag.build()).build();
    }

    private getCriticalExtensionOIDs() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
