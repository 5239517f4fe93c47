package o;

/**
 * A token through which a task can be cancelled: {@link EventNamesPublicNamesFace} registers a listener with onDone,
 * which runs once cancellation is requested; isDone tells whether it has been.
 */
public abstract class Waiter {
    public abstract Waiter onDone(EventNamesFace listener);

    public abstract boolean isDone();
}
