/*
 * An NfcTagReader that ignores its source and returns ExecutorsRegistrar.read().
 */
package domain;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ControlStartedReader implements NfcTagReader {
    @Override
    public final Object read(ByteSource source) {
        return ExecutorsRegistrar.read();
    }
}
