package o;

import java.io.IOException;

/**
 * Encoder singleton; field detectorOptions carries tag 1 and errorCode tag 2.
 */
final class CanceledVibrationHandler implements EventEncoder
{
    static final CanceledVibrationHandler INSTANCE;
    private static final EncodedField DETECTOR_OPTIONS;
    private static final EncodedField ERROR_CODE;
    
    static {
        final EncodedField.Builder key = EncodedField.builder("detectorOptions");
        final ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        DETECTOR_OPTIONS = key.withProperty(tagBuilder.build()).build();
        final EncodedField.Builder key2 = EncodedField.builder("errorCode");
        final ProtoTagBuilder tagBuilder2 = new ProtoTagBuilder();
        tagBuilder2.tag(2);
        ERROR_CODE = key2.withProperty(tagBuilder2.build()).build();
        // INSTANCE is created last, after both fields are set.
        INSTANCE = new CanceledVibrationHandler();
    }
    
    private CanceledVibrationHandler() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A wrong argument type fails here with ClassCastException.
        final CanceledEvent event = (CanceledEvent)o;
        final EncoderContext context = (EncoderContext)o2;
        throw null;
    }
}
