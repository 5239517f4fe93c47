package o;

import java.io.IOException;

final class LatencyEncoder implements ObjectEncoder {
    static final LatencyEncoder INSTANCE = new LatencyEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("latencyMs");
        ProtoFieldTagBuilder tag = new ProtoFieldTagBuilder();
        tag.setTag(1);
        builder.withProperty(tag.build()).build();
        builder = FieldDescriptor.builder("logSceneBrightness");
        tag = new ProtoFieldTagBuilder();
        tag.setTag(2);
        builder.withProperty(tag.build()).build();
    }

    private LatencyEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LatencyLog log = (LatencyLog) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Not supported: always throws a NullPointerException.
        throw null;
    }
}
