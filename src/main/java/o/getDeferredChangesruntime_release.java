/*
 * Adapts a stored CodecStuckOnFlushQuirk to a Consumer: each accepted value triggers
 * changeCount.RemoteActionCompatParcelizer(quirk).
 */
package o;

public final class getDeferredChangesruntime_release implements androidx.core.util.Consumer {
    public final getChangeCountruntime_release changeCount;
    public final CodecStuckOnFlushQuirk quirk;

    public getDeferredChangesruntime_release(getChangeCountruntime_release changeCount, CodecStuckOnFlushQuirk quirk) {
        this.changeCount = changeCount;
        this.quirk = quirk;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for other types, even though the value is not used
        // afterwards.
        CodecStuckOnFlushQuirk.ActivityViewModelLazyKt value = (CodecStuckOnFlushQuirk.ActivityViewModelLazyKt) obj;
        this.changeCount.RemoteActionCompatParcelizer(this.quirk);
    }
}
