/*
 * An NfcTagReader that ignores its source and returns
 * ExecutorsRegistrar.ActivityViewModelLazyKt().
 */
package domain;

import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ControlFailedReader implements NfcTagReader {
    @Override
    public final Object read(ByteSource source) {
        return ExecutorsRegistrar.ActivityViewModelLazyKt();
    }
}
