package core;

/**
 * Handle of a subscription that its receiver can use to stop it.
 */
public interface CancelHandle {
    void dispose();
}
