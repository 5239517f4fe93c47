/*
 * Singleton Firebase ObjectEncoder for MotionIntroFragmentCompanion values. The static block
 * builds protobuf field descriptors for detectorOptions, eventType and errorCode, tagged 1 to 3.
 * encode casts its value and context to the expected types before anything else happens.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getMotionHostComponentonfido_capture_sdk_core_release implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final getMotionHostComponentonfido_capture_sdk_core_release INSTANCE = new getMotionHostComponentonfido_capture_sdk_core_release();
    private static final FieldDescriptor detectorOptionsKey;
    private static final FieldDescriptor eventTypeKey;
    private static final FieldDescriptor errorCodeKey;

    static {
        // Each descriptor pairs a field name with an AtProtobuf tag. The tag numbers are the
        // protobuf field numbers, so changing one changes the wire format.
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf detectorOptionsTag = new AtProtobuf();
        detectorOptionsTag.tag(1);
        detectorOptionsKey = detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        eventTypeKey = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        errorCodeKey = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type fails here with ClassCastException.
        MotionIntroFragmentCompanion motionIntroFragmentCompanion = (MotionIntroFragmentCompanion) value;
        ObjectEncoderContext waveformvibrateapilevelo = (ObjectEncoderContext) context;
        throw null;
    }

    private getMotionHostComponentonfido_capture_sdk_core_release() {
    }
}
