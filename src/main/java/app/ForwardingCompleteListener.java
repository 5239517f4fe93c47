/*
 * Routes a finished Play services Task to one of three listeners: success with its result,
 * cancellation, or failure with its exception. Before routing, it calls
 * removeCallbacksAndMessages(null) on the stored handler.
 */
package app;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;
import o.MotionFlowBuilder;

public final class ForwardingCompleteListener implements OnCompleteListener {
    public final TaskResultListener listener;
    public final OnCanceledListener cancelListener;
    public final MotionFlowBuilder handler;

    @Override
    public final void onComplete(Task task) {
        this.handler.removeCallbacksAndMessages(null);
        TaskResultListener taskResultListener = this.listener;
        // Success is checked first, then cancellation, so a task that is neither is handled as a
        // failure.
        if (task.isSuccessful()) {
            taskResultListener.onSuccess(task.getResult());
        } else if (task.isCanceled()) {
            this.cancelListener.onCanceled();
        } else {
            Exception exception = task.getException();
            // A failed task with no exception throws NullPointerException here, so onFailure never
            // receives null.
            Objects.requireNonNull(exception);
            taskResultListener.onFailure(exception);
        }
    }

    public ForwardingCompleteListener(MotionFlowBuilder motionFlowBuilder, TaskResultListener taskResultListener, OnCanceledListener cancelListener) {
        this.handler = motionFlowBuilder;
        this.listener = taskResultListener;
        this.cancelListener = cancelListener;
    }
}
