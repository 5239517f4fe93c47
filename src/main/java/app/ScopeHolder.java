/*
 * Ties a coroutine scope's lifetime to a Compose remember slot. When the holder is forgotten or
 * abandoned, the scope is cancelled with a ScopeCancelledException, which cancels its coroutines;
 * remembering does nothing.
 */
package app;

import androidx.compose.runtime.RememberObserver;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder implements RememberObserver {
    private final CoroutineScope scope;

    public ScopeHolder(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, (CancellationException) new ScopeCancelledException());
    }

    @Override
    public void onAbandoned() {
        // Abandoned holders never received onRemembered, so without this cancel their scope would
        // stay active.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, (CancellationException) new ScopeCancelledException());
    }
}
