/*
 * Starts a suspending block, or resumes an existing continuation, with Unit through the
 * cancellable dispatch path of kotlinx.coroutines. Both entry points wrap the work in an
 * intercepted continuation before resuming it. Any throwable raised while doing so is sent to a
 * completion continuation as a failure and then rethrown unchecked.
 */
package o;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStarter {
    /**
     * Starts the block with no cancellation handler.
     */
    public static void startCoroutineCancellable(kotlin.jvm.functions.Function2 block, Object receiver, kotlin.coroutines.Continuation completion) {
        startCoroutineCancellable(block, receiver, completion, null);
    }

    public static final <R, T> void startCoroutineCancellable(kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.Continuation<? super T>, ? extends Object> block, R receiver, kotlin.coroutines.Continuation<? super T> completion, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onCancellation) {
        try {
            kotlin.coroutines.Continuation intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(block, receiver, completion));
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, kotlin.Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    /**
     * Resumes completion itself with Unit; a failure is reported to fatalCompletion, not to
     * completion.
     */
    public static final void resumeUnit(kotlin.coroutines.Continuation<? super kotlin.Unit> completion, kotlin.coroutines.Continuation<?> fatalCompletion) {
        try {
            kotlin.coroutines.Continuation intercepted = CoroutineIntrinsics.intercepted(completion);
            kotlin.Result.Companion companion = kotlin.Result.Companion;

            DispatchedContinuationKt.resumeCancellableWith(intercepted, kotlin.Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithException(fatalCompletion, th);
        }
    }

    // Hands the failure to the completion, then rethrows it.
    private static final void resumeWithException(kotlin.coroutines.Continuation<?> completion, Throwable e) {
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;

            completion.resumeWith(kotlin.ResultKt.createFailure(e));
            throw e;
        } catch (Throwable th) {
            // Also reached when completion.resumeWith throws, in which case that throwable, not e,
            // propagates.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to the erased type T is never checked, so any Throwable, checked or not, leaves
     * without being declared; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
