/*
 * Deferred action that replays onCreate with the stored saved-state Bundle, reporting state 1.
 */
package app;

import android.os.Bundle;

final class DeferredCreateAction implements DeferredAction {
    final LifecycleHelper style;
    final Bundle savedState;

    @Override
    public final int getState() {
        return 1;
    }

    @Override
    public final void run(LifecycleDelegate delegate) {
        // Calls onCreate on the helper's delegate, not on the delegate argument.
        LifecycleHelper.getDelegate(this.style).onCreate(this.savedState);
    }

    DeferredCreateAction(LifecycleHelper style, Bundle bundle) {
        this.style = style;
        this.savedState = bundle;
    }
}
