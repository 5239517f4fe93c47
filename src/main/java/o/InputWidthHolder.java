package o;

import java.io.IOException;

/**
 * Encoder for MessageValue, used through the single INSTANCE.
 */
final class InputWidthHolder implements ValueEncoder
{
    /**
     * Only instance, because the constructor is private.
     */
    static final InputWidthHolder INSTANCE = new InputWidthHolder();
    
    // Builds the field descriptors for "x" (tag 1) and "y" (tag 2)
    static {
        final FieldSpec.Builder xBuilder = FieldSpec.builder("x");
        final ProtoTagBuilder xTag = new ProtoTagBuilder();
        xTag.tag(1);
        xBuilder.withProperty(xTag.build()).build();
        final FieldSpec.Builder yBuilder = FieldSpec.builder("y");
        final ProtoTagBuilder yTag = new ProtoTagBuilder();
        yTag.tag(2);
        yBuilder.withProperty(yTag.build()).build();
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Any argument of another type fails here with a ClassCastException.
        final MessageValue value = (MessageValue)o;
        final EncoderContext context = (EncoderContext)o2;
        throw null;
    }
    
    private InputWidthHolder() {
    }
}
