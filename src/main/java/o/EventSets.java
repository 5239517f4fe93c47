package o;

import java.util.HashSet;
import java.util.Set;

/**
 * Makes the event sets that a TaskResult carries.
 */
final class EventSets {
    private EventSets() {
    }

    /**
     * A new set with no events in it.
     */
    static Set<TaskResult.Event> create() {
        return new HashSet<>();
    }
}
