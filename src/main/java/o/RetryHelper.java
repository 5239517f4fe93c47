package o;

public final class RetryHelper {
    // Runs the block at most five times, as long as the decider hands back a new request.
    public static <TInput, TResult, TException extends Throwable>
    TResult retry(TInput request,
                           com.google.android.datatransport.runtime.retries.Function<TInput, TResult, TException> block,
                           com.google.android.datatransport.runtime.retries.RetryStrategy<TInput, TResult> retryDecider)
            throws TException {
        int attemptsLeft = 5;
        TResult result;
        do {
            result = block.apply(request);
            request = retryDecider.shouldRetry(request, result);
        } while (request != null && --attemptsLeft > 0);
        return result;
    }
}
