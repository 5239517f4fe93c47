/*
 * A protobuf ObjectEncoder singleton for DetectorOptionsEvent values. Its static initializer
 * builds two field descriptors, and encode casts its arguments to the event and an
 * ObjectEncoderContext before throwing.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectorOptionsSerializer implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The one shared instance; the private constructor below stops other code from making more.
     */
    static final DetectorOptionsSerializer INSTANCE = new DetectorOptionsSerializer();

    static {
        // Each field name is paired with an AtProtobuf tag: detectorOptions gets 1 and errorCode
        // gets 2, so their wire tags differ.
        FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object o, Object o2) throws IOException {
        // Checks the argument types, then always fails with a NullPointerException.
        final DetectorOptionsEvent detectorOptions = (DetectorOptionsEvent) o;
        final ObjectEncoderContext writer = (ObjectEncoderContext) o2;
        throw null;
    }

    private DetectorOptionsSerializer() {}
}
