/*
 * Singleton Firebase ObjectEncoder for BurstCaptureEvent values. Its static initializer pairs five
 * field names with protobuf tags 1 to 5 through FieldDescriptor builders and AtProtobuf, and
 * encode casts its two arguments to BurstCaptureEvent and ObjectEncoderContext.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class BurstCaptureEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The shared instance; because the constructor is private, this is the only instance the class
     * creates.
     */
    static final BurstCaptureEventEncoder INSTANCE = new BurstCaptureEventEncoder();

    // Builds the protobuf field descriptors (tags 1..5); the results are not kept.
    static {
        // Each field follows the same steps: create a builder under the field name, create an
        // AtProtobuf carrying the tag number, then attach the built tag with withProperty and call
        // build.
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        optionsField.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder latencyMsField = FieldDescriptor.builder("latencyMs");
        AtProtobuf latencyMsTag = new AtProtobuf();
        latencyMsTag.tag(2);
        latencyMsField.withProperty(latencyMsTag.build()).build();
        FieldDescriptor.Builder burstCountField = FieldDescriptor.builder("burstCount");
        AtProtobuf burstCountTag = new AtProtobuf();
        burstCountTag.tag(3);
        burstCountField.withProperty(burstCountTag.build()).build();
        FieldDescriptor.Builder estimatedCaptureLatencyMsField = FieldDescriptor.builder("estimatedCaptureLatencyMs");
        AtProtobuf estimatedCaptureLatencyMsTag = new AtProtobuf();
        estimatedCaptureLatencyMsTag.tag(4);
        estimatedCaptureLatencyMsField.withProperty(estimatedCaptureLatencyMsTag.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(5);
        errorCodeField.withProperty(errorCodeTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value of another type raises ClassCastException here, while a null value passes the
        // cast.
        BurstCaptureEvent event = (BurstCaptureEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private BurstCaptureEventEncoder() {}
}
