package core;

import kotlinx.coroutines.Job;

public final class CompletableValues {
    public static final <T> CompletableValue<T> create(Job job) {
        return new CompletableValueImpl<T>(null);
    }

    /**
     * The result is a boxed kotlin.Result. A failure completes exceptionally, and anything else
     * completes with the value cast to T.
     */
    public static final <T> boolean completeWith(CompletableValue<T> completableValue, Object result) {
        Throwable throwable = kotlin.Result.exceptionOrNull_impl(result);
        if (throwable == null) {
            return completableValue.complete((T) result);
        }
        return completableValue.completeExceptionally(throwable);
    }

    public static CompletableValue create() {
        return CompletableValues.create(null);
    }
}
