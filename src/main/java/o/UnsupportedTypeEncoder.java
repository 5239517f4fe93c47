/*
 * A fallback encoder whose encode always throws EncodingException naming the runtime class of the
 * value it was given.
 */
package o;

import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    private UnsupportedTypeEncoder() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object output) {
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        int i = EncoderStatus.code;
        // getCanonicalName returns null for anonymous and local classes, which String.valueOf
        // renders as "null". A null value throws NullPointerException from getClass before the
        // EncodingException is created.
        throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
    }
}
