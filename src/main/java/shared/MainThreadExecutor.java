/*
 * Single-instance Executor that posts each runnable to the handler from createMainHandler, so
 * tasks run later, not on the caller's stack.
 */
package shared;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        o.ProcessorExternalSyntheticLambda0.createMainHandler().post(runnable);
    }
}
