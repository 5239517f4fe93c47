package o;

import java.io.IOException;

/**
 * Stateless encoder, shared through INSTANCE.
 */
final class DetectionTypeEncoder implements Encoder {
    static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    /**
     * Written as proto field 1 under the name "detectionType".
     */
    private static final FieldDescriptor DETECTION_TYPE;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("detectionType");
        ProtoAttribute protoAttribute = new ProtoAttribute();
        protoAttribute.tag(1);
        DETECTION_TYPE = builder.withProperty(protoAttribute.build()).build();
    }

    private DetectionTypeEncoder() {
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        DetectionEvent event = (DetectionEvent) object;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
