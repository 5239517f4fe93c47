/*
 * Defines a singleton Firebase ObjectEncoder. At class load it builds two protobuf field
 * descriptors: detectorOptions with tag 1 and errorCode with tag 2. encode casts its first
 * argument to the face type and its second to the ObjectEncoderContext it writes through.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class accesshandleViewEvent implements com.google.firebase.encoders.ObjectEncoder {
    static final accesshandleViewEvent INSTANCE;
    private static final FieldDescriptor detectorOptionsField;
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(Object face, Object result) throws IOException {
        instrumented0setNextButtonListenerV scanFace = (instrumented0setNextButtonListenerV) face;
        ObjectEncoderContext onScanStarted = (ObjectEncoderContext) result;
        throw null;
    }

    private accesshandleViewEvent() {
    }

    static {
        INSTANCE = new accesshandleViewEvent();

        // AtProtobuf.tag sets the protobuf field number used on the wire, so each descriptor in
        // this encoder carries its own tag.
        FieldDescriptor.Builder rootBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf mapper1 = new AtProtobuf();
        mapper1.tag(1);
        detectorOptionsField = rootBuilder.withProperty(mapper1.build()).build();

        rootBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf mapper2 = new AtProtobuf();
        mapper2.tag(2);
        errorCodeField = rootBuilder.withProperty(mapper2.build()).build();
    }
}
