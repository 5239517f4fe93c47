/*
 * Continuation that maps a finished Task to a value of another type and may throw.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface EventNames<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
