package o;

/**
 * Failure callback that receives the exception the task failed with.
 */
public interface EventNamesPermissions {
    void onFailure(Exception exc);
}
