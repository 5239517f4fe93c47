package app;

import java.io.IOException;

/** Writes one value of the type it is registered for into an encoding context. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
