/*
 * Creates CompletableDeferred instances and completes them from a kotlin.Result-style object. A
 * Result.Failure completes the deferred exceptionally with its exception, and any other object is
 * stored as the value. The no-argument create builds a deferred with no parent job.
 */
package core;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

public final class CompletableValues {
    public static final <T> CompletableDeferred<T> create(Job job) {
        return new CompletableValueImpl<T>(job);
    }

    public static final <T> boolean completeWith(CompletableDeferred<T> completableValue, Object result) {
        Throwable throwable = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (throwable == null) {
            return completableValue.complete((T) result);
        }
        return completableValue.completeExceptionally(throwable);
    }

    public static CompletableDeferred create() {
        return CompletableValues.create(null);
    }
}
