/*
 * Lets its owner finish a task with a result, an exception or a cancellation while callers see an
 * ordinary Task. Completion calls go to a Play services TaskCompletionSource, and cancellation
 * goes through the token source that the completion source was built with. Every listener,
 * continuation and query is forwarded to that source's task. Listener methods return this wrapper,
 * whereas continuations return the new task that the inner task creates.
 */
package o;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A task that its owner completes: with a result, an exception or a cancellation. It keeps its
 * state in the library's TaskCompletionSource, whose task runs the listeners and continuations.
 */
final class CompletionTask<TResult> extends Task<TResult> {
    /**
     * Must come first: field initializers run in textual order and the next line reads this token,
     * so moving it lower would throw a NullPointerException.
     */
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    /**
     * Tied to the token, so cancelling the token source cancels this source's task if it has not
     * completed yet.
     */
    private final TaskCompletionSource<TResult> source = new TaskCompletionSource<>(cancellation.getToken());
    /**
     * The single task that holds the outcome; every registration and query below goes to it.
     */
    private final Task<TResult> task = source.getTask();

    /**
     * Throws an IllegalStateException if the task already has an outcome, for example after a
     * cancellation; trySetResult is the form for racing outcomes.
     */
    public final void setResult(TResult result) {
        source.setResult(result);
    }

    /**
     * Returns false and changes nothing when the task is already complete, and true when this call
     * completed it.
     */
    public final boolean trySetResult(TResult result) {
        return source.trySetResult(result);
    }

    /**
     * Like setResult, this throws if an outcome already exists; listeners then read this exception
     * through getException.
     */
    public final void setException(Exception exception) {
        source.setException(exception);
    }

    public final boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }

    /** Cancels the task; a task that is already complete keeps its outcome. */
    public final void setCanceled() {
        // Goes through the token source rather than the completion source; listeners added with
        // addOnCanceledListener then run.
        cancellation.cancel();
    }

    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        // Registers on the inner task but returns this wrapper, so chained calls keep addressing
        // this object.
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        // The activity-scoped form drops the listener when that activity stops, as the Tasks
        // library defines.
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        // Returns the inner task's new task rather than this wrapper; the continuation receives
        // the inner task, which holds the same outcome.
        return task.continueWith(continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        return task.continueWith(executor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        return task.continueWithTask(continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        return task.continueWithTask(executor, continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
        // Runs only on success; a failure or cancellation passes straight to the returned task.
        return task.onSuccessTask(continuation);
    }

    @Override
    public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
        return task.onSuccessTask(executor, continuation);
    }

    @Override
    public final Exception getException() {
        // Null while the task is incomplete, and also when it succeeded or was cancelled.
        return task.getException();
    }

    @Override
    public final TResult getResult() {
        // Throws if the task is not complete yet, and a failed task throws a
        // RuntimeExecutionException that wraps its exception.
        return task.getResult();
    }

    @Override
    public final <X extends Throwable> TResult getResult(Class<X> type) throws X {
        // Rethrows the failure itself when it is an instance of type, and otherwise behaves like
        // getResult().
        return task.getResult(type);
    }

    @Override
    public final boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public final boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public final boolean isSuccessful() {
        return task.isSuccessful();
    }
}
