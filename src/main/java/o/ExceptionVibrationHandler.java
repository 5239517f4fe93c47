package o;

import java.io.IOException;

/**
 * Encoder singleton; here errorCode carries tag 1 and durationMs tag 2, numbered separately from
 * the canceled encoder.
 */
final class ExceptionVibrationHandler implements EventEncoder
{
    static final ExceptionVibrationHandler INSTANCE;
    private static final EncodedField DURATION_MS;
    private static final EncodedField ERROR_CODE;
    
    static {
        final EncodedField.Builder key = EncodedField.builder("errorCode");
        final ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        ERROR_CODE = key.withProperty(tagBuilder.build()).build();
        final EncodedField.Builder key2 = EncodedField.builder("durationMs");
        final ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        DURATION_MS = key2.withProperty(tagBuilder2.build()).build();
        // INSTANCE is created last, after both fields are set.
        INSTANCE = new ExceptionVibrationHandler();
    }
    
    private ExceptionVibrationHandler() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        final ExceptionEvent event = (ExceptionEvent)o;
        final EncoderContext context = (EncoderContext)o2;
        throw null;
    }
}
