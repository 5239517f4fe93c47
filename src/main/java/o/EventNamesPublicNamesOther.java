/*
 * Continuation that maps a plain result to a new Task and may throw checked exceptions.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface EventNamesPublicNamesOther<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
