/*
 * Callback contract that receives a pending action to cancel.
 */
package app;

public interface CancelHandler {
    void cancel(PendingAction action);
}
