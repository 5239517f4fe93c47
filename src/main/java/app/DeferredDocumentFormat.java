/*
 * Coroutine Job whose value is awaited by suspending, or read once completed.
 */
package app;

public interface DeferredDocumentFormat<T> extends kotlinx.coroutines.Job {
    Object await(kotlin.coroutines.Continuation<? super T> continuation);

    T getCompleted();
}
