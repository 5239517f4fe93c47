/*
 * Implements a deferred value on JobSupport that callers complete by hand. Completion stores
 * either a plain value or a CompletedExceptionally wrapper, and getCompleted, await and onAwait
 * all read that same job state. The constructor links the job to an optional parent, so it takes
 * part in that job hierarchy.
 */
package core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.selects.SelectClause1;

final class CompletableValueImpl<T>
extends JobSupport
implements CompletableDeferred<T> {
    public CompletableValueImpl(Job job) {
        // Passing true starts the job in the active state, so it can be completed without a
        // separate start call.
        super(true);
        this.initParentJob(job);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public T getCompleted() {
        return (T)this.getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public Object await(Continuation<? super T> continuation) {
        Object result = this.awaitInternal((Continuation) continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }

    @Override
    public SelectClause1<T> getOnAwait() {
        return (SelectClause1<T>) this.getOnAwaitInternal();
    }

    @Override
    public boolean complete(T t) {
        // makeCompleting reports through its result whether this call changed the state, so a
        // caller can tell whether its value was the one stored.
        return this.makeCompleting$kotlinx_coroutines_core(t);
    }

    @Override
    public boolean completeExceptionally(Throwable throwable) {
        // Failures are wrapped in CompletedExceptionally, the state JobSupport tells apart from a
        // normal value.
        return this.makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(throwable, false));
    }
}
