package o;

/**
 * The base sides of the workflow callback contracts: CallbackSet extends the screen side with its
 * display operations and the state side with its progress notifications.
 */
public interface WorkflowCallbacks {

    /** The screen side: what the workflow calls on the screen. */
    interface ScreenCallback {
    }

    /** The state side: the progress notifications of the workflow. */
    interface StateCallback {
    }
}
