package o;

import java.io.IOException;

/**
 * Single shared encoder for Event. The private constructor keeps INSTANCE the only copy.
 */
final class LogEventFields implements ObjectEncoder {
    static final LogEventFields INSTANCE = new LogEventFields();

    static {
        // Each field name is paired with a number written by ProtoWriter: inferenceCommonLogEvent
        // 1, options 2, imageInfo 3.
        final FieldDescriptor.Builder builder = FieldDescriptor.of("inferenceCommonLogEvent");
        final ProtoWriter protoWriter = new ProtoWriter();
        protoWriter.writeInt(1);
        builder.withProperty(protoWriter.toByteArray()).build();
        final FieldDescriptor.Builder builder2 = FieldDescriptor.of("options");
        final ProtoWriter protoWriter2 = new ProtoWriter();
        protoWriter2.writeInt(2);
        builder2.withProperty(protoWriter2.toByteArray()).build();
        final FieldDescriptor.Builder builder3 = FieldDescriptor.of("imageInfo");
        final ProtoWriter protoWriter3 = new ProtoWriter();
        protoWriter3.writeInt(3);
        builder3.withProperty(protoWriter3.toByteArray()).build();
    }

    private LogEventFields() {
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final Event event = (Event)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        throw null;
    }
}
