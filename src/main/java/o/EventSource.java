package o;

import java.util.HashMap;
import java.util.Map;

/**
 * One event of a HistoryBuffer: its name, when it happened and its parameters.
 */
public final class EventSource {
    private final String name;
    private final long timestamp;
    private final Map params;

    public EventSource(String name, long timestamp, Map params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    /** A copy with its own parameter map, so changes to one do not show in the other. */
    public EventSource copy() {
        return new EventSource(this.name, this.timestamp, this.params == null ? null : new HashMap(this.params));
    }
}
