package app;

import com.google.firebase.encoders.EncodingException;

/** The encoder used for a value whose class has no registered encoder: it fails, naming that class. */
final class FallbackEncoder implements ValueEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
