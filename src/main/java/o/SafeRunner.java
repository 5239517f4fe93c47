/*
 * FlowTask that runs a ThrowingAction synchronously after handing the FlowCallback a fresh
 * cancellation handle. Success reaches onDone, and a caught throwable reaches onError, only while
 * the handle is uncancelled. Otherwise the throwable goes to ErrorHandlers.reportUndeliverable,
 * and a success is not reported.
 */
package o;

public final class SafeRunner extends FlowTask {
    final ThrowingAction content;

    public SafeRunner(ThrowingAction action) {
        this.content = action;
    }

    @Override // o.FlowTask
    public final void execute(FlowCallback flowCallback) {
        CancellationHandle handle = CancellationHandles.create();
        flowCallback.onStart(handle);
        try {
            this.content.run();
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            if (!handle.isCancelled()) {
                flowCallback.onError(th);
            } else {
                ErrorHandlers.reportUndeliverable(th);
            }
            return;
        }
        if (!handle.isCancelled()) {
            flowCallback.onDone();
        }
    }
}
