package o;

import java.io.IOException;

/**
 * Writes one value into the context of an encoder, as Firebase's ObjectEncoder does: the value first, then the
 * context that it is written to. getERROR_VIBRATION_AMPLITUDES registers one for each class.
 */
public interface vibrateForError<T> {
    void read(T value, Object context) throws IOException;
}
