/*
 * Runnable that calls the static dispatch with the owner it was built with.
 */
package o;

public final class WorkflowViewModelobserveUnsupportedTasks1 implements Runnable {
    public final WorkflowViewModelobserveUnsupportedTasks2 owner;

    public WorkflowViewModelobserveUnsupportedTasks1(WorkflowViewModelobserveUnsupportedTasks2 workflowViewModelobserveUnsupportedTasks2) {
        this.owner = workflowViewModelobserveUnsupportedTasks2;
    }

    @Override
    public final void run() {
        // The owner is wrapped in a one-element array. The two fixed ints sum to zero, and the
        // last argument is the current time in milliseconds truncated to int.
        WorkflowViewModelobserveUnsupportedTasks2.dispatch(new Object[]{this.owner}, 615013064, -615013064,
                (int) System.currentTimeMillis());
    }
}
