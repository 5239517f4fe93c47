package app;

import java.io.IOException;
import java.util.Map;

/**
 * The encoders built by {@link FactoryRegistry}: the registered encoders by class, then the cached ones, and the
 * fallback for any other class.
 */
public final class EncoderBundle {
    private final Map factories;
    private final Map cache;
    private final ValueEncoder fallback;

    public EncoderBundle(Map factories, Map cache, ValueEncoder fallback) {
        this.factories = factories;
        this.cache = cache;
        this.fallback = fallback;
    }

    /** The encoder for values of {@code type}. */
    public ValueEncoder encoderFor(Class type) {
        Object encoder = factories.get(type);
        if (encoder == null) {
            encoder = cache.get(type);
        }
        return encoder != null ? (ValueEncoder) encoder : fallback;
    }

    /** Encodes {@code value} into {@code context} with the encoder of its class. */
    public void encode(Object value, Object context) throws IOException {
        encoderFor(value.getClass()).encode(value, context);
    }
}
