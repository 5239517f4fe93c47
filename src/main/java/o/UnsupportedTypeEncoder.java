package o;

public final class UnsupportedTypeEncoder implements ValueEncoder {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    private UnsupportedTypeEncoder() {
    }

    @Override // o.ValueEncoder
    public final void encode(Object value, Object output) {
        EncoderContext context = (EncoderContext) output;
        int i = EncoderStatus.code;
        // Always throws. getCanonicalName is null for anonymous or local classes, so the message
        // then ends in "null".
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
    }
}
