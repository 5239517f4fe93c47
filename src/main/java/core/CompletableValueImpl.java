package core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

final class CompletableValueImpl<T>
extends JobCore
implements CompletableValue<T> {
    public CompletableValueImpl(Job job) {
        super(true);
        this.initParentJob(job);
    }

    @Override
    public boolean onCancelComplete() {
        return true;
    }

    @Override
    public T getCompleted() {
        return (T)this.getCompletedInternal();
    }

    @Override
    public Object await(Continuation<? super T> continuation) {
        Object result = this.awaitInternal((Continuation) continuation);
        // The hook runs after awaitInternal returns, whatever value it returned.
        AwaitHooks.afterAwait();
        return result;
    }

    @Override
    public boolean complete(T t) {
        return this.makeCompleting(t);
    }

    @Override
    public boolean completeExceptionally(Throwable throwable) {
        // Failures are wrapped in FailureState so the stored state can be told apart from a normal
        // value.
        return this.makeCompleting(new FailureState(throwable));
    }
}
