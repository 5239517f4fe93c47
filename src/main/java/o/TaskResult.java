/*
 * Models the outcome of a task as a success flag, an optional MlKitException and a set of events
 * that each carry a code and a count. The failure and success factories build VkpStatus instances,
 * each with its own set from EventSets.create().
 */
package o;

import java.util.Set;

public abstract class TaskResult {

    public abstract static class Event {
        public abstract int getCode();

        public abstract int getCount();
    }

    public abstract com.google.mlkit.common.MlKitException getException();

    public abstract Set<o.TaskResult.Event> getEvents();

    public abstract boolean isSuccess();

    static o.TaskResult failure(com.google.mlkit.common.MlKitException exception) {
        // A failure carries the given exception, so throwIfFailed rethrows it.
        return new o.VkpStatus(false, exception, o.EventSets.create());
    }

    public static o.TaskResult success() {
        return new o.VkpStatus(true, null, o.EventSets.create());
    }

    /**
     * Uses only getException, not isSuccess; it returns normally whenever the exception is null.
     */
    public void throwIfFailed() throws com.google.mlkit.common.MlKitException {
        com.google.mlkit.common.MlKitException exception = this.getException();
        if (exception == null) {
            return;
        } else {
            throw exception;
        }
    }
}
