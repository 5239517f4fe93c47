package o;

/**
 * Base of the forwarding executors: createState() gives the object that every call is forwarded to.
 */
public abstract class ExecutorBase {
    protected abstract Object createState();
}
