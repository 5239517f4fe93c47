package app;

import com.google.android.gms.tasks.Task;

import java.util.Objects;

public final class ForwardingCompleteListener implements TaskCompleteListener {
    public final TaskResultListener listener;
    public final CancelListener cancelListener;
    public final MotionFlowBuilder handler;

    @Override
    public final void onComplete(Task task) {
        this.handler.removeCallbacksAndMessages(null);
        TaskResultListener taskResultListener = this.listener;
        if (task.isSuccessful()) {
            taskResultListener.onSuccess(task.getResult());
        } else if (task.isCanceled()) {
            this.cancelListener.onCanceled();
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskResultListener.onFailure(exception);
        }
    }

    public ForwardingCompleteListener(MotionFlowBuilder motionFlowBuilder, TaskResultListener taskResultListener, CancelListener cancelListener) {
        this.handler = motionFlowBuilder;
        this.listener = taskResultListener;
        this.cancelListener = cancelListener;
    }
}
