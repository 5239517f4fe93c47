package o;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

final class OnfidoRectFCompanion extends PhantomReference implements OnfidoPointF.Cleanup {
    private final Set references;
    private final Runnable callback;

    OnfidoRectFCompanion(Object ref, ReferenceQueue refQueue, Set set, Runnable runnable) {
        super(ref, refQueue);
        this.references = set;
        this.callback = runnable;
    }

    @Override
    public final void cleanup() {
        // Runs the callback only once, for the call that still finds this reference registered
        if (this.references.remove(this)) {
            // Clearing first keeps the collector from enqueueing this reference later, so the
            // queue cannot report it after release.
            this.clear();
            this.callback.run();
        }

    }
}
